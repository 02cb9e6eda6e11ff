/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ZGW extends AbstractSetting {
    public static final ZGW rfs = new ZGW();
}
