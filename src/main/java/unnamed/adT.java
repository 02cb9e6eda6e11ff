/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as bMn.
 */
package unnamed;

public class adT extends AbstractSetting {
    public static final adT bMn = new adT();
}
