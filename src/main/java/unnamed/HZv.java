/*
 * Adds nothing to AbstractSetting; static rfs holds an instance made at class initialization.
 */
package unnamed;

public class HZv extends AbstractSetting {
    public static final HZv rfs = new HZv();
}
