/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IYg extends AbstractSetting {
    public static final IYg wuj = new IYg();
}
