/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class jZl extends AbstractSetting {
    public static final jZl rfs = new jZl();
}
