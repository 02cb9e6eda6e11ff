/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class qoV extends AbstractSetting {
    public static final qoV rfs = new qoV();
}
