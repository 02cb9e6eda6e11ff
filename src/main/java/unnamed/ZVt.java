/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ZVt extends AbstractSetting {
    public static final ZVt rfs = new ZVt();
}
