/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class INp extends AbstractSetting {
    public static final INp rfs = new INp();
}
