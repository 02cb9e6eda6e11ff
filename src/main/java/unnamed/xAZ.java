/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class xAZ extends AbstractSetting {
    public static final xAZ AYS = new xAZ();
}
