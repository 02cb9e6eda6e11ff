/*
 * Extends AbstractSetting and holds a ready-made instance in the constant DWc.
 */
package unnamed;

public class fi2 extends AbstractSetting {
    public static final fi2 DWc = new fi2();
}
