/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Kin extends AbstractSetting {
    public static final Kin AYS = new Kin();
}
