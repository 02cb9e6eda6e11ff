/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class ZOH extends AbstractSetting {
    public static final ZOH AYS = new ZOH();
}
