/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class kmm extends AbstractSetting {
    public static final kmm rfs = new kmm();
}
