/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class J3p extends AbstractSetting {
    public static final J3p rfs = new J3p();
}
