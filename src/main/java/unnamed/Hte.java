/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Hte extends AbstractSetting {
    public static final Hte INSTANCE = new Hte();
}
