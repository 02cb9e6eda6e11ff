/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class eHx extends AbstractSetting {
    public static final eHx rfs = new eHx();
}
