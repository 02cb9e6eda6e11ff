/*
 * An AbstractSetting subclass whose shared instance lives in the static field DtK.
 */
package unnamed;

public class iui extends AbstractSetting {
    public static final iui DtK = new iui();
}
