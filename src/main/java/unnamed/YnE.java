/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as wuj.
 */
package unnamed;

public class YnE extends AbstractSetting {
    public static final YnE wuj = new YnE();
}
