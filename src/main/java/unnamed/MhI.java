/*
 * A setting type with a shared instance held in the static field DWc.
 */
package unnamed;

public class MhI extends AbstractSetting {
    public static final MhI DWc = new MhI();
}
