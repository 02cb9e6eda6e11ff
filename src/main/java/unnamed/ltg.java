/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class ltg extends AbstractSetting {
    public static final ltg rfs = new ltg();
}
