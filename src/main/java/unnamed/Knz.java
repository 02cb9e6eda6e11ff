/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Knz extends AbstractSetting {
    public static final Knz bMn = new Knz();
}
