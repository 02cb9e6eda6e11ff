/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LMb extends AbstractSetting {
    public static final LMb rfs = new LMb();
}
