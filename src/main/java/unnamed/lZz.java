/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class lZz extends AbstractSetting {
    public static final lZz rfs = new lZz();
}
