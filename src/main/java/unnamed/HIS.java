/*
 * Adds nothing to AbstractSetting; static rfs holds an instance made at class initialization.
 */
package unnamed;

public class HIS extends AbstractSetting {
    public static final HIS rfs = new HIS();
}
