/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class fi3 extends AbstractSetting {
    public static final fi3 AYS = new fi3();
}
