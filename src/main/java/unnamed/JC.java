/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JC extends AbstractSetting {
    public static final JC rfs = new JC();
}
