/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class cQU extends AbstractSetting {
    public static final cQU rfs = new cQU();
}
