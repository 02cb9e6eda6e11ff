/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class lq extends AbstractSetting {
    public static final lq rfs = new lq();
}
