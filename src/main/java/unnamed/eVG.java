/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class eVG extends AbstractSetting {
    public static final eVG rfs = new eVG();
}
