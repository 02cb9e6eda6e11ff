/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class xhn extends AbstractSetting {
    public static final xhn rfs = new xhn();
}
