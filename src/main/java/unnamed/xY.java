/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class xY extends AbstractSetting {
    public static final xY rfs = new xY();
}
