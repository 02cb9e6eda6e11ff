/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ZwG extends AbstractSetting {
    public static final ZwG rfs = new ZwG();
}
