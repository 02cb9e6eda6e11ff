/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class dMf extends AbstractSetting {
    public static final dMf rfs = new dMf();
}
