/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class hP extends AbstractSetting {
    public static final hP rfs = new hP();
}
