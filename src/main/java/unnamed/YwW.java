/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class YwW extends AbstractSetting {
    public static final YwW rfs = new YwW();
}
