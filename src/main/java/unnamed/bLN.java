/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as YSS.
 */
package unnamed;

public class bLN extends AbstractSetting {
    public static final bLN YSS = new bLN();
}
