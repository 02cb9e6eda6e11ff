/*
 * An AbstractSetting subclass whose shared instance lives in the static field DWc.
 */
package unnamed;

public class r1Y extends AbstractSetting {
    public static final r1Y DWc = new r1Y();
}
