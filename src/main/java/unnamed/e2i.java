/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class e2i extends AbstractSetting {
    public static final e2i rfs = new e2i();
}
