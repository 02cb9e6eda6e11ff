/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LWp extends AbstractSetting {
    public static final LWp rfs = new LWp();
}
