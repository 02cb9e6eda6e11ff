/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class Zf extends AbstractSetting {
    public static final Zf AYS = new Zf();
}
