/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LA extends AbstractSetting {
    public static final LA Dsa = new LA();
}
