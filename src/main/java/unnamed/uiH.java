/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class uiH extends AbstractSetting {
    public static final uiH AYS = new uiH();
}
