/*
 * An AbstractSetting subtype whose shared instance is held in static final Dsa.
 */
package unnamed;

public class GCU extends AbstractSetting {
    public static final GCU Dsa = new GCU();
}
