/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class kQI extends AbstractSetting {
    public static final kQI rfs = new kQI();
}
