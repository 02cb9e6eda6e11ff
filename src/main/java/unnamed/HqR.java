/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class HqR extends AbstractSetting {
    public static final HqR rfs = new HqR();
}
