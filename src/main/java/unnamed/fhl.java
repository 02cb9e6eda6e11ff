/*
 * An AbstractSetting subclass whose shared instance lives in the static field DtK.
 */
package unnamed;

public class fhl extends AbstractSetting {
    public static final fhl DtK = new fhl();
}
