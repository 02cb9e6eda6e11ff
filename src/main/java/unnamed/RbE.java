/*
 * An AbstractSetting subclass that adds nothing but one shared instance, held in rfs.
 */
package unnamed;

public class RbE extends AbstractSetting {
    public static final RbE rfs = new RbE();
}
