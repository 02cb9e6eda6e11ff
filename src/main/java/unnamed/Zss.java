/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as YSS.
 */
package unnamed;

public class Zss extends AbstractSetting {
    public static final Zss YSS = new Zss();
}
