/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IP1 extends AbstractSetting {
    public static final IP1 rfs = new IP1();
}
