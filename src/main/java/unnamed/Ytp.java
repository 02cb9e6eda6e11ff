/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as wuj.
 */
package unnamed;

public class Ytp extends AbstractSetting {
    public static final Ytp wuj = new Ytp();
}
