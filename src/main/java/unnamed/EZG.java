/*
 * An AbstractSetting subclass whose static final AYS holds an instance made at class load.
 */
package unnamed;

public class EZG extends AbstractSetting {
    public static final EZG AYS = new EZG();
}
