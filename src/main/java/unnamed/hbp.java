/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class hbp extends AbstractSetting {
    public static final hbp rfs = new hbp();
}
