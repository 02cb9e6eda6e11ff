/*
 * Adds nothing to AbstractSetting; static rfs holds an instance made at class initialization.
 */
package unnamed;

public class HS extends AbstractSetting {
    public static final HS rfs = new HS();
}
