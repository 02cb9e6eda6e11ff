/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class gEp extends AbstractSetting {
    public static final gEp rfs = new gEp();
}
