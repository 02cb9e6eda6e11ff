/*
 * An AbstractSetting subclass whose shared instance lives in the static field qxe.
 */
package unnamed;

public class ob extends AbstractSetting {
    public static final ob qxe = new ob();
}
