/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class lLL extends AbstractSetting {
    public static final lLL rfs = new lLL();
}
