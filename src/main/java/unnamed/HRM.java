/*
 * Adds nothing to AbstractSetting; static AYS holds an instance made at class initialization.
 */
package unnamed;

public class HRM extends AbstractSetting {
    public static final HRM AYS = new HRM();
}
