/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class mEm extends AbstractSetting {
    public static final mEm rfs = new mEm();
}
