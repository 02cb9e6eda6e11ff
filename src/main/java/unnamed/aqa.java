/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as qxe.
 */
package unnamed;

public class aqa extends AbstractSetting {
    public static final aqa qxe = new aqa();
}
