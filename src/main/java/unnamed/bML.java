/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class bML extends AbstractSetting {
    public static final bML AYS = new bML();
}
