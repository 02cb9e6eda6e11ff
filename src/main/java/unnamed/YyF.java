/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class YyF extends AbstractSetting {
    public static final YyF rfs = new YyF();
}
