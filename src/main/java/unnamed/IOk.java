/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IOk extends AbstractSetting {
    public static final IOk rfs = new IOk();
}
