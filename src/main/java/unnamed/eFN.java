/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class eFN extends AbstractSetting {
    public static final eFN rfs = new eFN();
}
