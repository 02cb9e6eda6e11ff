/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JDZ extends AbstractSetting {
    public static final JDZ AYS = new JDZ();
}
