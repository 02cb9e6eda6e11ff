/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class liG extends AbstractSetting {
    public static final liG rfs = new liG();
}
