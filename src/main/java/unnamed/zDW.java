/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zDW extends AbstractSetting {
    public static final zDW rfs = new zDW();
}
