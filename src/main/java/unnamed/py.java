/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class py extends AbstractSetting {
    public static final py rfs = new py();
}
