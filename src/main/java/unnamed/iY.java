/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class iY extends AbstractSetting {
    public static final iY rfs = new iY();
}
