/*
 * An AbstractSetting subclass whose only member is the shared instance rfs.
 */
package unnamed;

public class Sa extends AbstractSetting {
    public static final Sa rfs = new Sa();
}
