/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JBx extends AbstractSetting {
    public static final JBx AYS = new JBx();
}
