/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class iYD extends AbstractSetting {
    public static final iYD rfs = new iYD();
}
