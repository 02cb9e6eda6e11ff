/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Inv extends AbstractSetting {
    public static final Inv rfs = new Inv();
}
