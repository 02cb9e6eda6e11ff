/*
 * An AbstractSetting subclass whose shared instance lives in the static field bMn.
 */
package unnamed;

public class iP extends AbstractSetting {
    public static final iP bMn = new iP();
}
