/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class dKL extends AbstractSetting {
    public static final dKL rfs = new dKL();
}
