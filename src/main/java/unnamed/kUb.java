/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class kUb extends AbstractSetting {
    public static final kUb rfs = new kUb();
}
