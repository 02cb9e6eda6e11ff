/*
 * An AbstractSetting subclass whose static field rfs holds one shared instance.
 */
package unnamed;

public class WQk extends AbstractSetting {
    public static final WQk rfs = new WQk();
}
