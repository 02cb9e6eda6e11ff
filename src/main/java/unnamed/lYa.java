/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class lYa extends AbstractSetting {
    public static final lYa rfs = new lYa();
}
