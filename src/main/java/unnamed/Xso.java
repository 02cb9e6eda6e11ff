/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class Xso extends AbstractSetting {
    public static final Xso rfs = new Xso();
}
