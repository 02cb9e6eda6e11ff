/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ZYR extends AbstractSetting {
    public static final ZYR rfs = new ZYR();
}
