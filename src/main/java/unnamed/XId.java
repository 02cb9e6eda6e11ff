/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class XId extends AbstractSetting {
    public static final XId rfs = new XId();
}
