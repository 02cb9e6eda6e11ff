/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class aMS extends AbstractSetting {
    public static final aMS rfs = new aMS();
}
