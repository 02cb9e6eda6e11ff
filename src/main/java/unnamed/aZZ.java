/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class aZZ extends AbstractSetting {
    public static final aZZ rfs = new aZZ();
}
