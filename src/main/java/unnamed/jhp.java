/*
 * Extends AbstractSetting and holds a ready-made instance in the constant DWc.
 */
package unnamed;

public class jhp extends AbstractSetting {
    public static final jhp DWc = new jhp();
}
