/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class Wpr extends AbstractSetting {
    public static final Wpr rfs = new Wpr();
}
