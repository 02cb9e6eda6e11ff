/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class Xzs extends AbstractSetting {
    public static final Xzs rfs = new Xzs();
}
