/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class aMO extends AbstractSetting {
    public static final aMO rfs = new aMO();
}
