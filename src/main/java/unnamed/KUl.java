/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class KUl extends AbstractSetting {
    public static final KUl rfs = new KUl();
}
