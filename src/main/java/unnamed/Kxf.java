/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Kxf extends AbstractSetting {
    public static final Kxf rfs = new Kxf();
}
