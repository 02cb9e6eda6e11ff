/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class qj extends AbstractSetting {
    public static final qj rfs = new qj();
}
