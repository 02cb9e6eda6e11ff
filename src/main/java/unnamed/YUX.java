/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class YUX extends AbstractSetting {
    public static final YUX AYS = new YUX();
}
