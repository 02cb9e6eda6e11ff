/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class itL extends AbstractSetting {
    public static final itL rfs = new itL();
}
