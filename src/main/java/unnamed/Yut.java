/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class Yut extends AbstractSetting {
    public static final Yut rfs = new Yut();
}
