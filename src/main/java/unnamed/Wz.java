/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class Wz extends AbstractSetting {
    public static final Wz rfs = new Wz();
}
