/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class jvP extends AbstractSetting {
    public static final jvP rfs = new jvP();
}
