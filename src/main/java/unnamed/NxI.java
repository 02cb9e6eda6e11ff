/*
 * Setting type reached through its shared static final instance, rfs.
 */
package unnamed;

public class NxI extends AbstractSetting {
    public static final NxI rfs = new NxI();
}
