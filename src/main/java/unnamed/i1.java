/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class i1 extends AbstractSetting {
    public static final i1 rfs = new i1();
}
