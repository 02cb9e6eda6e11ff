/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ZEG extends AbstractSetting {
    public static final ZEG rfs = new ZEG();
}
