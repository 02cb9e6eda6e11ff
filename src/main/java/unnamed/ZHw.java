/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class ZHw extends AbstractSetting {
    public static final ZHw AYS = new ZHw();
}
