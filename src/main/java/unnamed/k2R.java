/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class k2R extends AbstractSetting {
    public static final k2R AYS = new k2R();
}
