/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class kBD extends AbstractSetting {
    public static final kBD rfs = new kBD();
}
