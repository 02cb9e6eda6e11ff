/*
 * An AbstractSetting subclass whose shared instance lives in the static field DWc.
 */
package unnamed;

public class jDz extends AbstractSetting {
    public static final jDz DWc = new jDz();
}
