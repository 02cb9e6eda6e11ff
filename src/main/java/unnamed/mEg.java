/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class mEg extends AbstractSetting {
    public static final mEg rfs = new mEg();
}
