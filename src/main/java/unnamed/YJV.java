/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class YJV extends AbstractSetting {
    public static final YJV rfs = new YJV();
}
