/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class Z2f extends AbstractSetting {
    public static final Z2f AYS = new Z2f();
}
