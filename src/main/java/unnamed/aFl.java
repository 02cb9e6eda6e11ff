/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class aFl extends AbstractSetting {
    public static final aFl rfs = new aFl();
}
