/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JU2 extends AbstractSetting {
    public static final JU2 rfs = new JU2();
}
