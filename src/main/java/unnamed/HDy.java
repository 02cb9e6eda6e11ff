/*
 * Adds nothing to AbstractSetting; static AYS holds an instance made at class initialization.
 */
package unnamed;

public class HDy extends AbstractSetting {
    public static final HDy AYS = new HDy();
}
