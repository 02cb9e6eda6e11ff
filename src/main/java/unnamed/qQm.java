/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class qQm extends AbstractSetting {
    public static final qQm rfs = new qQm();
}
