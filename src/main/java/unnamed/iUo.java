/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class iUo extends AbstractSetting {
    public static final iUo rfs = new iUo();
}
