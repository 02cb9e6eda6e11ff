/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IKk extends AbstractSetting {
    public static final IKk rfs = new IKk();
}
