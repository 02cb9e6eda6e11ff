/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class WkV extends AbstractSetting {
    public static final WkV rfs = new WkV();
}
