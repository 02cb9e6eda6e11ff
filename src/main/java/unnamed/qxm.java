/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class qxm extends AbstractSetting {
    public static final qxm rfs = new qxm();
}
