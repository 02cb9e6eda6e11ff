/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class nom extends AbstractSetting {
    public static final nom rfs = new nom();
}
