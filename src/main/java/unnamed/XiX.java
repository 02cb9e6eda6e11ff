/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class XiX extends AbstractSetting {
    public static final XiX AYS = new XiX();
}
