/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class aHB extends AbstractSetting {
    public static final aHB rfs = new aHB();
}
