/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class kPH extends AbstractSetting {
    public static final kPH rfs = new kPH();
}
