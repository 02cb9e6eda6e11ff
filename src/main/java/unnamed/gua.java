/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class gua extends AbstractSetting {
    public static final gua rfs = new gua();
}
