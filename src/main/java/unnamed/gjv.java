/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class gjv extends AbstractSetting {
    public static final gjv rfs = new gjv();
}
