/*
 * An AbstractSetting subclass whose only member is the shared instance rfs.
 */
package unnamed;

public class SVb extends AbstractSetting {
    public static final SVb rfs = new SVb();
}
