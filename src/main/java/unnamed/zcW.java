/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in wuj.
 */
package unnamed;

public class zcW extends AbstractSetting {
    public static final zcW wuj = new zcW();
}
