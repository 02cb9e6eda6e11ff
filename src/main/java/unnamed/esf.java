/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class esf extends AbstractSetting {
    public static final esf rfs = new esf();
}
