/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LJ2 extends AbstractSetting {
    public static final LJ2 rfs = new LJ2();
}
