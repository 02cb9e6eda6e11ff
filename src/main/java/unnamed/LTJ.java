/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LTJ extends AbstractSetting {
    public static final LTJ Dsa = new LTJ();
}
