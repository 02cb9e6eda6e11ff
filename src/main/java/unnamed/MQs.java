/*
 * A setting type with a shared instance held in the static field Dsa.
 */
package unnamed;

public class MQs extends AbstractSetting {
    public static final MQs Dsa = new MQs();
}
