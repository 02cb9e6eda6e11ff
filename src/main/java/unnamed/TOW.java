/*
 * An AbstractSetting subclass whose static field rfs holds an instance.
 */
package unnamed;

public class TOW extends AbstractSetting {
    public static final TOW rfs = new TOW();
}
