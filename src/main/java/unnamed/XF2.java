/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class XF2 extends AbstractSetting {
    public static final XF2 rfs = new XF2();
}
