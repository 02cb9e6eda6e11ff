/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as hJP.
 */
package unnamed;

public class bbr extends AbstractSetting {
    public static final bbr hJP = new bbr();
}
