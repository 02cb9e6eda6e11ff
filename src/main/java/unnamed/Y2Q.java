/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class Y2Q extends AbstractSetting {
    public static final Y2Q rfs = new Y2Q();
}
