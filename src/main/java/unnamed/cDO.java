/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class cDO extends AbstractSetting {
    public static final cDO rfs = new cDO();
}
