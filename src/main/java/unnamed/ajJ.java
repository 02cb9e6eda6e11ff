/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class ajJ extends AbstractSetting {
    public static final ajJ rfs = new ajJ();
}
