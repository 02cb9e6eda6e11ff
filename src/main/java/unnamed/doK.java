/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class doK extends AbstractSetting {
    public static final doK rfs = new doK();
}
