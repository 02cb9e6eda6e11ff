/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class psP extends AbstractSetting {
    public static final psP rfs = new psP();
}
