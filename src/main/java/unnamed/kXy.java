/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class kXy extends AbstractSetting {
    public static final kXy rfs = new kXy();
}
