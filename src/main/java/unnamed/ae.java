/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as wuj.
 */
package unnamed;

public class ae extends AbstractSetting {
    public static final ae wuj = new ae();
}
