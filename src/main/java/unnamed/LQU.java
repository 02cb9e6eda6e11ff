/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LQU extends AbstractSetting {
    public static final LQU rfs = new LQU();
}
