/*
 * Setting type reached through one shared static instance, rfs.
 */
package unnamed;

public class OZs extends AbstractSetting {
    public static final OZs rfs = new OZs();
}
