/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class hfg extends AbstractSetting {
    public static final hfg rfs = new hfg();
}
