/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class Zs extends AbstractSetting {
    public static final Zs AYS = new Zs();
}
