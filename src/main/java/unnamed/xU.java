/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class xU extends AbstractSetting {
    public static final xU rfs = new xU();
}
