/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JvH extends AbstractSetting {
    public static final JvH bMn = new JvH();
}
