/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class jLD extends AbstractSetting {
    public static final jLD rfs = new jLD();
}
