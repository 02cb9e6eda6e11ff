/*
 * Extends AbstractSetting and holds a ready-made instance in the constant wuj.
 */
package unnamed;

public class mCH extends AbstractSetting {
    public static final mCH wuj = new mCH();
}
