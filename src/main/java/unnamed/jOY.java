/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class jOY extends AbstractSetting {
    public static final jOY rfs = new jOY();
}
