/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LUh extends AbstractSetting {
    public static final LUh YSS = new LUh();
}
