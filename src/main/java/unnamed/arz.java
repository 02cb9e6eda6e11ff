/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class arz extends AbstractSetting {
    public static final arz AYS = new arz();
}
