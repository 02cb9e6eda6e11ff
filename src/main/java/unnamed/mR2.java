/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class mR2 extends AbstractSetting {
    public static final mR2 rfs = new mR2();
}
