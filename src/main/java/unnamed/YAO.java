/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class YAO extends AbstractSetting {
    public static final YAO rfs = new YAO();
}
