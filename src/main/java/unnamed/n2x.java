/*
 * Extends AbstractSetting and holds a ready-made instance in the constant wuj.
 */
package unnamed;

public class n2x extends AbstractSetting {
    public static final n2x wuj = new n2x();
}
