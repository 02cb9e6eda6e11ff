/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as qxe.
 */
package unnamed;

public class XGL extends AbstractSetting {
    public static final XGL qxe = new XGL();
}
