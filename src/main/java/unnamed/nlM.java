/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class nlM extends AbstractSetting {
    public static final nlM rfs = new nlM();
}
