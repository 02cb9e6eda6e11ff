/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as DWc.
 */
package unnamed;

public class Woi extends AbstractSetting {
    public static final Woi DWc = new Woi();
}
