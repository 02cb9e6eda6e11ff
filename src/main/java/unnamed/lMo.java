/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class lMo extends AbstractSetting {
    public static final lMo AYS = new lMo();
}
