/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as YSS.
 */
package unnamed;

public class bYr extends AbstractSetting {
    public static final bYr YSS = new bYr();
}
