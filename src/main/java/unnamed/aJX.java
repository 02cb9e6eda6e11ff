/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class aJX extends AbstractSetting {
    public static final aJX rfs = new aJX();
}
