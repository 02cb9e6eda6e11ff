/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class fTe extends AbstractSetting {
    public static final fTe rfs = new fTe();
}
