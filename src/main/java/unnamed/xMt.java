/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class xMt extends AbstractSetting {
    public static final xMt rfs = new xMt();
}
