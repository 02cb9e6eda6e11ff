/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class abX extends AbstractSetting {
    public static final abX rfs = new abX();
}
