/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as Dsa.
 */
package unnamed;

public class XaU extends AbstractSetting {
    public static final XaU Dsa = new XaU();
}
