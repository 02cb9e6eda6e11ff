/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class Wzh extends AbstractSetting {
    public static final Wzh rfs = new Wzh();
}
