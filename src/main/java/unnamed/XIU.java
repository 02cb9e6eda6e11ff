/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class XIU extends AbstractSetting {
    public static final XIU AYS = new XIU();
}
