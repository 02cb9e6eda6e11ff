/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class KOn extends AbstractSetting {
    public static final KOn rfs = new KOn();
}
