/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class luh extends AbstractSetting {
    public static final luh rfs = new luh();
}
