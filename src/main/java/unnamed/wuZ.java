/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class wuZ extends AbstractSetting {
    public static final wuZ AYS = new wuZ();
}
