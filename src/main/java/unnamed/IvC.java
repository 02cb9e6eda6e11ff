/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IvC extends AbstractSetting {
    public static final IvC AYS = new IvC();
}
