/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JwQ extends AbstractSetting {
    public static final JwQ DWc = new JwQ();
}
