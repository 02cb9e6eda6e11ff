/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class eDk extends AbstractSetting {
    public static final eDk rfs = new eDk();
}
