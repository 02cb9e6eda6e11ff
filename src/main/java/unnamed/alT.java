/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class alT extends AbstractSetting {
    public static final alT rfs = new alT();
}
