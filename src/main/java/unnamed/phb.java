/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class phb extends AbstractSetting {
    public static final phb rfs = new phb();
}
