/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class bid extends AbstractSetting {
    public static final bid rfs = new bid();
}
