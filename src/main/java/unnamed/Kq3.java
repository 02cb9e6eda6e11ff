/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Kq3 extends AbstractSetting {
    public static final Kq3 rfs = new Kq3();
}
