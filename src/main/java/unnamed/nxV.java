/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class nxV extends AbstractSetting {
    public static final nxV rfs = new nxV();
}
