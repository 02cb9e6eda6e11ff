/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IW extends AbstractSetting {
    public static final IW rfs = new IW();
}
