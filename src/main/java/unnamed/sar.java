/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class sar extends AbstractSetting {
    public static final sar AYS = new sar();
}
