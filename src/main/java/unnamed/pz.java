/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class pz extends AbstractSetting {
    public static final pz rfs = new pz();
}
