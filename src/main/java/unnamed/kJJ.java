/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class kJJ extends AbstractSetting {
    public static final kJJ rfs = new kJJ();
}
