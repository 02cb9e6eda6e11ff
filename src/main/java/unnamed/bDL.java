/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as DWc.
 */
package unnamed;

public class bDL extends AbstractSetting {
    public static final bDL DWc = new bDL();
}
