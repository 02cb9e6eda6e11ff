/*
 * Setting type reached through its shared static instance, rfs.
 */
package unnamed;

public class ODa extends AbstractSetting {
    public static final ODa rfs = new ODa();
}
