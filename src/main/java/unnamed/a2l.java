/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class a2l extends AbstractSetting {
    public static final a2l AYS = new a2l();
}
