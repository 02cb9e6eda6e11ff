/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class Xsw extends AbstractSetting {
    public static final Xsw AYS = new Xsw();
}
