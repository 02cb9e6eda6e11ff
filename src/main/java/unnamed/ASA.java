/*
 * A setting type named by its class, id 0, shared instance rfs.
 */
package unnamed;

public class ASA extends AbstractSetting {
    public static final ASA rfs = new ASA();
}
