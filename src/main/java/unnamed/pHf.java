/*
 * Extends AbstractSetting and holds a ready-made instance in the constant DWc.
 */
package unnamed;

public class pHf extends AbstractSetting {
    public static final pHf DWc = new pHf();
}
