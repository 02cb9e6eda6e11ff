/*
 * An AbstractSetting subclass whose static field bMn holds one shared instance.
 */
package unnamed;

public class WYC extends AbstractSetting {
    public static final WYC bMn = new WYC();
}
