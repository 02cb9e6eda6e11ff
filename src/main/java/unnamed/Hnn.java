/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Hnn extends AbstractSetting {
    public static final Hnn AYS = new Hnn();
}
