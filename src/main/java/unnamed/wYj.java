/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class wYj extends AbstractSetting {
    public static final wYj AYS = new wYj();
}
