/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Jdm extends AbstractSetting {
    public static final Jdm wuj = new Jdm();
}
