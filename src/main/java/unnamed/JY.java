/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JY extends AbstractSetting {
    public static final JY rfs = new JY();
}
