/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class xzm extends AbstractSetting {
    public static final xzm rfs = new xzm();
}
