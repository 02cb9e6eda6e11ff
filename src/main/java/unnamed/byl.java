/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class byl extends AbstractSetting {
    public static final byl AYS = new byl();
}
