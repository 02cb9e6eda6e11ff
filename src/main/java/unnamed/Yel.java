/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as DWc.
 */
package unnamed;

public class Yel extends AbstractSetting {
    public static final Yel DWc = new Yel();
}
