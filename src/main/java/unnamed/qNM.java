/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class qNM extends AbstractSetting {
    public static final qNM rfs = new qNM();
}
