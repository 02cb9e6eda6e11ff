/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class nVN extends AbstractSetting {
    public static final nVN rfs = new nVN();
}
