/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class XVK extends AbstractSetting {
    public static final XVK rfs = new XVK();
}
