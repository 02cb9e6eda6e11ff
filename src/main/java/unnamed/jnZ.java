/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class jnZ extends AbstractSetting {
    public static final jnZ rfs = new jnZ();
}
