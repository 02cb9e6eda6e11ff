/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in bMn.
 */
package unnamed;

public class xnD extends AbstractSetting {
    public static final xnD bMn = new xnD();
}
