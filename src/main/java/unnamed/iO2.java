/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class iO2 extends AbstractSetting {
    public static final iO2 rfs = new iO2();
}
