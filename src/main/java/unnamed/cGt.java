/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class cGt extends AbstractSetting {
    public static final cGt rfs = new cGt();
}
