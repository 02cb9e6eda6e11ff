/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class ww extends AbstractSetting {
    public static final ww AYS = new ww();
}
