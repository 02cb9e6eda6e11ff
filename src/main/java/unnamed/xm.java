/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class xm extends AbstractSetting {
    public static final xm rfs = new xm();
}
