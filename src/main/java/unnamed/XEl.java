/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class XEl extends AbstractSetting {
    public static final XEl AYS = new XEl();
}
