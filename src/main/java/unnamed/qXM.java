/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class qXM extends AbstractSetting {
    public static final qXM rfs = new qXM();
}
