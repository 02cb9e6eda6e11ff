/*
 * An AbstractSetting subclass whose shared instance lives in the static field bMn.
 */
package unnamed;

public class hHj extends AbstractSetting {
    public static final hHj bMn = new hHj();
}
