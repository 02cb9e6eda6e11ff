/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class oZB extends AbstractSetting {
    public static final oZB rfs = new oZB();
}
