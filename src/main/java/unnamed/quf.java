/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class quf extends AbstractSetting {
    public static final quf AYS = new quf();
}
