/*
 * Extends AbstractSetting and holds a ready-made instance in the constant DWc.
 */
package unnamed;

public class kOb extends AbstractSetting {
    public static final kOb DWc = new kOb();
}
