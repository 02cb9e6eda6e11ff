/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class nTB extends AbstractSetting {
    public static final nTB rfs = new nTB();
}
