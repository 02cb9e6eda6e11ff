/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class aFG extends AbstractSetting {
    public static final aFG rfs = new aFG();
}
