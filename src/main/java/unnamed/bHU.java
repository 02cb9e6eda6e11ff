/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class bHU extends AbstractSetting {
    public static final bHU rfs = new bHU();
}
