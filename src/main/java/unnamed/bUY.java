/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as Dsa.
 */
package unnamed;

public class bUY extends AbstractSetting {
    public static final bUY Dsa = new bUY();
}
