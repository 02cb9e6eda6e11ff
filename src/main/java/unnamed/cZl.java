/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class cZl extends AbstractSetting {
    public static final cZl rfs = new cZl();
}
