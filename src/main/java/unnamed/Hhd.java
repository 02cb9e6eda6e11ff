/*
 * Adds nothing to AbstractSetting; static YSS holds an instance made at class initialization.
 */
package unnamed;

public class Hhd extends AbstractSetting {
    public static final Hhd YSS = new Hhd();
}
