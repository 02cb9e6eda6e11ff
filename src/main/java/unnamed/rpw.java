/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class rpw extends AbstractSetting {
    public static final rpw AYS = new rpw();
}
