/*
 * An AbstractSetting subclass whose shared instance lives in the static field bMn.
 */
package unnamed;

public class e1Y extends AbstractSetting {
    public static final e1Y bMn = new e1Y();
}
