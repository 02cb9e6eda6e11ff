/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class iMt extends AbstractSetting {
    public static final iMt rfs = new iMt();
}
