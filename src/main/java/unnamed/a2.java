/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class a2 extends AbstractSetting {
    public static final a2 rfs = new a2();
}
