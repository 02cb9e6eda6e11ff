/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JAu extends AbstractSetting {
    public static final JAu rfs = new JAu();
}
