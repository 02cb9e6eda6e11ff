/*
 * Adds nothing to AbstractSetting; static bMn holds an instance made at class initialization.
 */
package unnamed;

public class HYd extends AbstractSetting {
    public static final HYd bMn = new HYd();
}
