/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IkY extends AbstractSetting {
    public static final IkY rfs = new IkY();
}
