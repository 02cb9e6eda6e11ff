/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class qbZ extends AbstractSetting {
    public static final qbZ rfs = new qbZ();
}
