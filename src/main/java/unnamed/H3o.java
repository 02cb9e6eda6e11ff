/*
 * Adds nothing to AbstractSetting; static rfs holds an instance made at class initialization.
 */
package unnamed;

public class H3o extends AbstractSetting {
    public static final H3o rfs = new H3o();
}
