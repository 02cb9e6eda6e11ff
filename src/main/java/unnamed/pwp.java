/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class pwp extends AbstractSetting {
    public static final pwp rfs = new pwp();
}
