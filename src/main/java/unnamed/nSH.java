/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class nSH extends AbstractSetting {
    public static final nSH rfs = new nSH();
}
