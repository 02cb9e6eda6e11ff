/*
 * Extends AbstractSetting and holds a ready-made instance in the constant DWc.
 */
package unnamed;

public class lH2 extends AbstractSetting {
    public static final lH2 DWc = new lH2();
}
