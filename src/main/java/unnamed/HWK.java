/*
 * Adds nothing to AbstractSetting; static rfs holds an instance made at class initialization.
 */
package unnamed;

public class HWK extends AbstractSetting {
    public static final HWK rfs = new HWK();
}
