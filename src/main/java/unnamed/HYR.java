/*
 * Adds nothing to AbstractSetting; static wuj holds an instance made at class initialization.
 */
package unnamed;

public class HYR extends AbstractSetting {
    public static final HYR wuj = new HYR();
}
