/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JyC extends AbstractSetting {
    public static final JyC rfs = new JyC();
}
