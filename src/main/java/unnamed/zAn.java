/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zAn extends AbstractSetting {
    public static final zAn rfs = new zAn();
}
