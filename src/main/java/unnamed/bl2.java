/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as wuj.
 */
package unnamed;

public class bl2 extends AbstractSetting {
    public static final bl2 wuj = new bl2();
}
