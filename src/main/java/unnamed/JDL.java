/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JDL extends AbstractSetting {
    public static final JDL rfs = new JDL();
}
