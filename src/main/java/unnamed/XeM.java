/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class XeM extends AbstractSetting {
    public static final XeM AYS = new XeM();
}
