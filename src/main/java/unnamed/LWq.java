/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LWq extends AbstractSetting {
    public static final LWq AYS = new LWq();
}
