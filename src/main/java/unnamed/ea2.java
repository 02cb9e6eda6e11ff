/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class ea2 extends AbstractSetting {
    public static final ea2 rfs = new ea2();
}
