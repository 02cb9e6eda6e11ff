/*
 * An AbstractSetting subclass whose static final DWc holds an instance made at class load.
 */
package unnamed;

public class EHQ extends AbstractSetting {
    public static final EHQ DWc = new EHQ();
}
