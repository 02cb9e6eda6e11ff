/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in bAg.
 */
package unnamed;

public class xNH extends AbstractSetting {
    public static final xNH bAg = new xNH();
}
