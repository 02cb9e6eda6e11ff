/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class XkW extends AbstractSetting {
    public static final XkW rfs = new XkW();
}
