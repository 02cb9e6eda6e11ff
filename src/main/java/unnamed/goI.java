/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class goI extends AbstractSetting {
    public static final goI rfs = new goI();
}
