/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class aQb extends AbstractSetting {
    public static final aQb rfs = new aQb();
}
