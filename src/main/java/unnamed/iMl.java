/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class iMl extends AbstractSetting {
    public static final iMl rfs = new iMl();
}
