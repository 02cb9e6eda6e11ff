/*
 * An AbstractSetting subclass whose only member is the shared instance rfs.
 */
package unnamed;

public class RuJ extends AbstractSetting {
    public static final RuJ rfs = new RuJ();
}
