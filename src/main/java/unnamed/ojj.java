/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class ojj extends AbstractSetting {
    public static final ojj rfs = new ojj();
}
