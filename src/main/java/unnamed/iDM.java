/*
 * An AbstractSetting subclass whose shared instance lives in the static field bMn.
 */
package unnamed;

public class iDM extends AbstractSetting {
    public static final iDM bMn = new iDM();
}
