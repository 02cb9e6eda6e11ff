/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class bZp extends AbstractSetting {
    public static final bZp rfs = new bZp();
}
