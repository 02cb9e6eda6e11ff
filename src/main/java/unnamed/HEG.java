/*
 * Adds nothing to AbstractSetting; static DWc holds an instance made at class initialization.
 */
package unnamed;

public class HEG extends AbstractSetting {
    public static final HEG DWc = new HEG();
}
