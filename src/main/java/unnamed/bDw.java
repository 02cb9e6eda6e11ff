/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class bDw extends AbstractSetting {
    public static final bDw rfs = new bDw();
}
