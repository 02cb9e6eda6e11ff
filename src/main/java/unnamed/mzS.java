/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class mzS extends AbstractSetting {
    public static final mzS rfs = new mzS();
}
