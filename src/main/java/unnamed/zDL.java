/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zDL extends AbstractSetting {
    public static final zDL rfs = new zDL();
}
