/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zR extends AbstractSetting {
    public static final zR rfs = new zR();
}
