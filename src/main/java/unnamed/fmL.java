/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class fmL extends AbstractSetting {
    public static final fmL rfs = new fmL();
}
