/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class cT2 extends AbstractSetting {
    public static final cT2 rfs = new cT2();
}
