/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IX2 extends AbstractSetting {
    public static final IX2 rfs = new IX2();
}
