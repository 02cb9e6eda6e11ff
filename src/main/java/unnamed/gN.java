/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class gN extends AbstractSetting {
    public static final gN rfs = new gN();
}
