/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Jit extends AbstractSetting {
    public static final Jit rfs = new Jit();
}
