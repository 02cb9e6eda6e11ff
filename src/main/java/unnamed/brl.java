/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class brl extends AbstractSetting {
    public static final brl rfs = new brl();
}
