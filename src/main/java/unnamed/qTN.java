/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class qTN extends AbstractSetting {
    public static final qTN AYS = new qTN();
}
