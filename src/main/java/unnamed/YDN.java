/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class YDN extends AbstractSetting {
    public static final YDN AYS = new YDN();
}
