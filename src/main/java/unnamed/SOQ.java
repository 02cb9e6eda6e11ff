/*
 * An AbstractSetting subclass whose only member is the shared instance rfs.
 */
package unnamed;

public class SOQ extends AbstractSetting {
    public static final SOQ rfs = new SOQ();
}
