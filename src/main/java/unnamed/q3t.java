/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class q3t extends AbstractSetting {
    public static final q3t rfs = new q3t();
}
