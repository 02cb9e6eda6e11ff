/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LIu extends AbstractSetting {
    public static final LIu AYS = new LIu();
}
