/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zK extends AbstractSetting {
    public static final zK rfs = new zK();
}
