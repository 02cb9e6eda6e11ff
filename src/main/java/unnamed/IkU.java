/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IkU extends AbstractSetting {
    public static final IkU rfs = new IkU();
}
