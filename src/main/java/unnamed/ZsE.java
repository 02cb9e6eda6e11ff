/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ZsE extends AbstractSetting {
    public static final ZsE rfs = new ZsE();
}
