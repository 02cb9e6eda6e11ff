/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class fB2 extends AbstractSetting {
    public static final fB2 AYS = new fB2();
}
