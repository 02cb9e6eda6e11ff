/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as rfs.
 */
package unnamed;

public class apZ extends AbstractSetting {
    public static final apZ rfs = new apZ();
}
