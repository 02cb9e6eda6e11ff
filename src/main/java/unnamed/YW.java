/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class YW extends AbstractSetting {
    public static final YW rfs = new YW();
}
