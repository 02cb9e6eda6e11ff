/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class KX1 extends AbstractSetting {
    public static final KX1 rfs = new KX1();
}
