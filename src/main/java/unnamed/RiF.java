/*
 * An AbstractSetting subclass whose only member is the shared instance rfs.
 */
package unnamed;

public class RiF extends AbstractSetting {
    public static final RiF rfs = new RiF();
}
