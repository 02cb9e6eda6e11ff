/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class cGJ extends AbstractSetting {
    public static final cGJ rfs = new cGJ();
}
