/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class o1C extends AbstractSetting {
    public static final o1C rfs = new o1C();
}
