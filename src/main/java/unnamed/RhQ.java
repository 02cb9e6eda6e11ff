/*
 * An AbstractSetting subclass whose only member is the shared instance rfs.
 */
package unnamed;

public class RhQ extends AbstractSetting {
    public static final RhQ rfs = new RhQ();
}
