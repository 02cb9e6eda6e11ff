/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class o3w extends AbstractSetting {
    public static final o3w rfs = new o3w();
}
