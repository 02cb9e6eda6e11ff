/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class I1J extends AbstractSetting {
    public static final I1J Dsa = new I1J();
}
