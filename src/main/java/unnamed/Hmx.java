/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Hmx extends AbstractSetting {
    public static final Hmx rfs = new Hmx();
}
