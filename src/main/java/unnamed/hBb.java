/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class hBb extends AbstractSetting {
    public static final hBb rfs = new hBb();
}
