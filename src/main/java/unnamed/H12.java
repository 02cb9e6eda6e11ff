/*
 * Adds nothing to AbstractSetting; static HjQ holds an instance made at class initialization.
 */
package unnamed;

public class H12 extends AbstractSetting {
    public static final H12 HjQ = new H12();
}
