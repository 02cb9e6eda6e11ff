/*
 * Adds nothing to AbstractSetting; static rfs holds an instance made at class initialization.
 */
package unnamed;

public class HO extends AbstractSetting {
    public static final HO rfs = new HO();
}
