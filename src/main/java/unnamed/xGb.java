/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class xGb extends AbstractSetting {
    public static final xGb rfs = new xGb();
}
