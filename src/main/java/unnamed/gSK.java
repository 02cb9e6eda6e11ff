/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class gSK extends AbstractSetting {
    public static final gSK rfs = new gSK();
}
