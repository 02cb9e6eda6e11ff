/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class wZw extends AbstractSetting {
    public static final wZw AYS = new wZw();
}
