/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class oC2 extends AbstractSetting {
    public static final oC2 rfs = new oC2();
}
