/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class Xci extends AbstractSetting {
    public static final Xci rfs = new Xci();
}
