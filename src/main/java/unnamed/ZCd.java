/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ZCd extends AbstractSetting {
    public static final ZCd rfs = new ZCd();
}
