/*
 * Extends AbstractSetting and holds a ready-made instance in the constant DWc.
 */
package unnamed;

public class hHo extends AbstractSetting {
    public static final hHo DWc = new hHo();
}
