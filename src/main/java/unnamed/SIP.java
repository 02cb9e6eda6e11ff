/*
 * An AbstractSetting subclass whose only member is the shared instance rfs.
 */
package unnamed;

public class SIP extends AbstractSetting {
    public static final SIP rfs = new SIP();
}
