/*
 * AbstractSetting subclass; wuj holds an instance created when the class initializes.
 */
package unnamed;

public class hEb extends AbstractSetting {
    public static final hEb wuj = new hEb();
}
