/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IPv extends AbstractSetting {
    public static final IPv rfs = new IPv();
}
