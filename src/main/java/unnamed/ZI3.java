/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ZI3 extends AbstractSetting {
    public static final ZI3 rfs = new ZI3();
}
