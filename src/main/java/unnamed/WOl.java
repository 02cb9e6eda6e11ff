/*
 * An AbstractSetting subclass whose static field rfs holds one shared instance.
 */
package unnamed;

public class WOl extends AbstractSetting {
    public static final WOl rfs = new WOl();
}
