/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class exW extends AbstractSetting {
    public static final exW AYS = new exW();
}
