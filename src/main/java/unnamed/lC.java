/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class lC extends AbstractSetting {
    public static final lC AYS = new lC();
}
