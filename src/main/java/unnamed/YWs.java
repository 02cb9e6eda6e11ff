/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class YWs extends AbstractSetting {
    public static final YWs rfs = new YWs();
}
