/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class krK extends AbstractSetting {
    public static final krK rfs = new krK();
}
