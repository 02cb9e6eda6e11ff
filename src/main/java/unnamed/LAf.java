/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LAf extends AbstractSetting {
    public static final LAf rfs = new LAf();
}
