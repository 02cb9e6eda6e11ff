/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class qIC extends AbstractSetting {
    public static final qIC rfs = new qIC();
}
