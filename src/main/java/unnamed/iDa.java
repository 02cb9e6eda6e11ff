/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class iDa extends AbstractSetting {
    public static final iDa rfs = new iDa();
}
