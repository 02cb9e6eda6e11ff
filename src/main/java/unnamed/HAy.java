/*
 * Adds nothing to AbstractSetting; static wuj holds an instance made at class initialization.
 */
package unnamed;

public class HAy extends AbstractSetting {
    public static final HAy wuj = new HAy();
}
