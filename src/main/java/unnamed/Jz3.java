/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Jz3 extends AbstractSetting {
    public static final Jz3 rfs = new Jz3();
}
