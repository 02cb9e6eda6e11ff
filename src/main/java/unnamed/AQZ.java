/*
 * A setting type named by its class, id 0, shared instance DPH.
 */
package unnamed;

public class AQZ extends AbstractSetting {
    public static final AQZ DPH = new AQZ();
}
