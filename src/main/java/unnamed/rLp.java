/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class rLp extends AbstractSetting {
    public static final rLp rfs = new rLp();
}
