/*
 * An AbstractSetting subclass whose shared instance lives in the static field DWc.
 */
package unnamed;

public class quu extends AbstractSetting {
    public static final quu DWc = new quu();
}
