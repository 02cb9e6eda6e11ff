/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class nfc extends AbstractSetting {
    public static final nfc rfs = new nfc();
}
