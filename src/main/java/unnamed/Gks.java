/*
 * Adds nothing to AbstractSetting; static wuj holds an instance made at class initialization.
 */
package unnamed;

public class Gks extends AbstractSetting {
    public static final Gks wuj = new Gks();
}
