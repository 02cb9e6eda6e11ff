/*
 * An AbstractSetting subclass whose static field AYS holds one shared instance.
 */
package unnamed;

public class WBF extends AbstractSetting {
    public static final WBF AYS = new WBF();
}
