/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class I1d extends AbstractSetting {
    public static final I1d rfs = new I1d();
}
