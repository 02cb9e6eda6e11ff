/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JJI extends AbstractSetting {
    public static final JJI AYS = new JJI();
}
