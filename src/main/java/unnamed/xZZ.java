/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class xZZ extends AbstractSetting {
    public static final xZZ rfs = new xZZ();
}
