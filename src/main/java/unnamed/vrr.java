/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in YSS.
 */
package unnamed;

public class vrr extends AbstractSetting {
    public static final vrr YSS = new vrr();
}
