/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class mfw extends AbstractSetting {
    public static final mfw rfs = new mfw();
}
