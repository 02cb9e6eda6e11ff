/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class oje extends AbstractSetting {
    public static final oje rfs = new oje();
}
