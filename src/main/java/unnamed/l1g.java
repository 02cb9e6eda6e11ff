/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class l1g extends AbstractSetting {
    public static final l1g rfs = new l1g();
}
