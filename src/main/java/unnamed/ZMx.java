/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ZMx extends AbstractSetting {
    public static final ZMx rfs = new ZMx();
}
