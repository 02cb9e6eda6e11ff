/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class jGY extends AbstractSetting {
    public static final jGY rfs = new jGY();
}
