/*
 * An AbstractSetting subtype that holds one shared instance in static final rfs.
 */
package unnamed;

public class GLC extends AbstractSetting {
    public static final GLC rfs = new GLC();
}
