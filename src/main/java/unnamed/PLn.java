/*
 * Subclass of AbstractSetting; its one shared instance, DWc, is created when the class is loaded.
 */
package unnamed;

public class PLn extends AbstractSetting {
    public static final PLn DWc = new PLn();
}
