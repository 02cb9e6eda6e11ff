/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class g2f extends AbstractSetting {
    public static final g2f rfs = new g2f();
}
