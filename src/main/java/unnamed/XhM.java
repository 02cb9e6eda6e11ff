/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class XhM extends AbstractSetting {
    public static final XhM rfs = new XhM();
}
