/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class aBd extends AbstractSetting {
    public static final aBd rfs = new aBd();
}
