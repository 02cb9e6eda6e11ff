/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class eDL extends AbstractSetting {
    public static final eDL rfs = new eDL();
}
