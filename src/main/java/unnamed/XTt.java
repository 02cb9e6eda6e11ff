/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class XTt extends AbstractSetting {
    public static final XTt AYS = new XTt();
}
