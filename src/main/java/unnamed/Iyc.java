/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Iyc extends AbstractSetting {
    public static final Iyc rfs = new Iyc();
}
