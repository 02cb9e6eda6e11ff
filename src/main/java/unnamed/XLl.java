/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class XLl extends AbstractSetting {
    public static final XLl rfs = new XLl();
}
