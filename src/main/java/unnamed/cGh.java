/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class cGh extends AbstractSetting {
    public static final cGh rfs = new cGh();
}
