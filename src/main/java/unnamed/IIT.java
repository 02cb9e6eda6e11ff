/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IIT extends AbstractSetting {
    public static final IIT rfs = new IIT();
}
