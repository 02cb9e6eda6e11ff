/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class qOp extends AbstractSetting {
    public static final qOp rfs = new qOp();
}
