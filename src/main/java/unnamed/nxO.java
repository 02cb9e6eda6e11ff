/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class nxO extends AbstractSetting {
    public static final nxO rfs = new nxO();
}
