/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LIn extends AbstractSetting {
    public static final LIn rfs = new LIn();
}
