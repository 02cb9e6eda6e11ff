/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class Xbm extends AbstractSetting {
    public static final Xbm rfs = new Xbm();
}
