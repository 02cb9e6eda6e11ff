/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class agT extends AbstractSetting {
    public static final agT rfs = new agT();
}
