/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class YUw extends AbstractSetting {
    public static final YUw rfs = new YUw();
}
