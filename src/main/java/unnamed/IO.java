/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IO extends AbstractSetting {
    public static final IO rfs = new IO();
}
