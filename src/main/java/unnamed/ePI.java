/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class ePI extends AbstractSetting {
    public static final ePI rfs = new ePI();
}
