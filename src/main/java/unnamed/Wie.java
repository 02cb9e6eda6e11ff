/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class Wie extends AbstractSetting {
    public static final Wie AYS = new Wie();
}
