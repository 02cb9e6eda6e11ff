/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class Xou extends AbstractSetting {
    public static final Xou rfs = new Xou();
}
