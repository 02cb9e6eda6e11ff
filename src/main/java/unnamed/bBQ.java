/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class bBQ extends AbstractSetting {
    public static final bBQ rfs = new bBQ();
}
