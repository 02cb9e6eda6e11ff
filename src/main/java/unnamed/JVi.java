/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JVi extends AbstractSetting {
    public static final JVi rfs = new JVi();
}
