/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LY2 extends AbstractSetting {
    public static final LY2 bMn = new LY2();
}
