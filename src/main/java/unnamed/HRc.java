/*
 * Adds nothing to AbstractSetting; static rfs holds an instance made at class initialization.
 */
package unnamed;

public class HRc extends AbstractSetting {
    public static final HRc rfs = new HRc();
}
