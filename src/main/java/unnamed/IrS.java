/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IrS extends AbstractSetting {
    public static final IrS rfs = new IrS();
}
