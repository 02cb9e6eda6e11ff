/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ZcG extends AbstractSetting {
    public static final ZcG rfs = new ZcG();
}
