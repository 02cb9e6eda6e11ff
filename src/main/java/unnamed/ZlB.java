/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as wuj.
 */
package unnamed;

public class ZlB extends AbstractSetting {
    public static final ZlB wuj = new ZlB();
}
