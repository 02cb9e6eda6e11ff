/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class qfG extends AbstractSetting {
    public static final qfG rfs = new qfG();
}
