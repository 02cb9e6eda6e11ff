/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class gSm extends AbstractSetting {
    public static final gSm rfs = new gSm();
}
