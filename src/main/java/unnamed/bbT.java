/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class bbT extends AbstractSetting {
    public static final bbT rfs = new bbT();
}
