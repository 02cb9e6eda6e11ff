/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class aVz extends AbstractSetting {
    public static final aVz rfs = new aVz();
}
