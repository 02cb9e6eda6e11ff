/*
 * An AbstractSetting subclass whose static field wuj holds one shared instance.
 */
package unnamed;

public class WE extends AbstractSetting {
    public static final WE wuj = new WE();
}
