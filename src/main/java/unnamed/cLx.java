/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class cLx extends AbstractSetting {
    public static final cLx rfs = new cLx();
}
