/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IxM extends AbstractSetting {
    public static final IxM AYS = new IxM();
}
