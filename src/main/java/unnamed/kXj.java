/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class kXj extends AbstractSetting {
    public static final kXj rfs = new kXj();
}
