/*
 * An AbstractSetting subclass whose static field rfs holds one shared instance.
 */
package unnamed;

public class WQL extends AbstractSetting {
    public static final WQL rfs = new WQL();
}
