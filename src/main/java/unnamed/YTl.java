/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class YTl extends AbstractSetting {
    public static final YTl rfs = new YTl();
}
