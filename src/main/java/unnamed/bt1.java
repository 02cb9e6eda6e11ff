/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as YSS.
 */
package unnamed;

public class bt1 extends AbstractSetting {
    public static final bt1 YSS = new bt1();
}
