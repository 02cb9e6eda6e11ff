/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class bpd extends AbstractSetting {
    public static final bpd rfs = new bpd();
}
