/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class KTU extends AbstractSetting {
    public static final KTU rfs = new KTU();
}
