/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class pVs extends AbstractSetting {
    public static final pVs AYS = new pVs();
}
