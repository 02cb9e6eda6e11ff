/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ZXj extends AbstractSetting {
    public static final ZXj rfs = new ZXj();
}
