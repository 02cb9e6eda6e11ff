/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LNu extends AbstractSetting {
    public static final LNu AYS = new LNu();
}
