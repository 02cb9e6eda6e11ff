/*
 * An AbstractSetting subclass whose shared instance lives in the static field DWc.
 */
package unnamed;

public class cfb extends AbstractSetting {
    public static final cfb DWc = new cfb();
}
