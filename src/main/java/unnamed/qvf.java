/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class qvf extends AbstractSetting {
    public static final qvf rfs = new qvf();
}
