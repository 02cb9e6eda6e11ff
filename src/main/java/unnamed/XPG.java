/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class XPG extends AbstractSetting {
    public static final XPG rfs = new XPG();
}
