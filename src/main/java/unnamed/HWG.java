/*
 * Adds nothing to AbstractSetting; static rfs holds an instance made at class initialization.
 */
package unnamed;

public class HWG extends AbstractSetting {
    public static final HWG rfs = new HWG();
}
