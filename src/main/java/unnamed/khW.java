/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class khW extends AbstractSetting {
    public static final khW rfs = new khW();
}
