/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class Zc3 extends AbstractSetting {
    public static final Zc3 AYS = new Zc3();
}
