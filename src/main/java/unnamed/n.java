/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class n extends AbstractSetting {
    public static final n rfs = new n();
}
