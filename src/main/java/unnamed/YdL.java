/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class YdL extends AbstractSetting {
    public static final YdL rfs = new YdL();
}
