/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Hok extends AbstractSetting {
    public static final Hok rfs = new Hok();
}
