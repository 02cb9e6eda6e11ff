/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class xkd extends AbstractSetting {
    public static final xkd AYS = new xkd();
}
