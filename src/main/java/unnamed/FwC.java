/*
 * An AbstractSetting subtype whose one shared instance sits in static field rfs.
 */
package unnamed;

public class FwC extends AbstractSetting {
    public static final FwC rfs = new FwC();
}
