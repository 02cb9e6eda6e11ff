/*
 * Extends AbstractSetting and holds a ready-made instance in the constant DWc.
 */
package unnamed;

public class iwl extends AbstractSetting {
    public static final iwl DWc = new iwl();
}
