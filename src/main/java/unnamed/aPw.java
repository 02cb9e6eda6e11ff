/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class aPw extends AbstractSetting {
    public static final aPw rfs = new aPw();
}
