/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class i2J extends AbstractSetting {
    public static final i2J AYS = new i2J();
}
