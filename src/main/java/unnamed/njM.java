/*
 * Extends AbstractSetting and holds a ready-made instance in the constant wuj.
 */
package unnamed;

public class njM extends AbstractSetting {
    public static final njM wuj = new njM();
}
