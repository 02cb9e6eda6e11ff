/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class kWb extends AbstractSetting {
    public static final kWb rfs = new kWb();
}
