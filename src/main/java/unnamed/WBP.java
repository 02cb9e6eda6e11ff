/*
 * An AbstractSetting subclass whose static field rfs holds one shared instance.
 */
package unnamed;

public class WBP extends AbstractSetting {
    public static final WBP rfs = new WBP();
}
