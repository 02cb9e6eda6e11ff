/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class oyb extends AbstractSetting {
    public static final oyb rfs = new oyb();
}
