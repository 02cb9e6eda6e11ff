/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class fCY extends AbstractSetting {
    public static final fCY rfs = new fCY();
}
