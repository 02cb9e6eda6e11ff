/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class n2Q extends AbstractSetting {
    public static final n2Q rfs = new n2Q();
}
