/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class oo2 extends AbstractSetting {
    public static final oo2 rfs = new oo2();
}
