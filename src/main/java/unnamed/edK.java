/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class edK extends AbstractSetting {
    public static final edK AYS = new edK();
}
