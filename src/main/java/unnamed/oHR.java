/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class oHR extends AbstractSetting {
    public static final oHR rfs = new oHR();
}
