/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LGv extends AbstractSetting {
    public static final LGv AYS = new LGv();
}
