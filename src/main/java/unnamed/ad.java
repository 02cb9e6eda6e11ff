/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ad extends AbstractSetting {
    public static final ad rfs = new ad();
}
