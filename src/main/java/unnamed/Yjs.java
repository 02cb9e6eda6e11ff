/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class Yjs extends AbstractSetting {
    public static final Yjs AYS = new Yjs();
}
