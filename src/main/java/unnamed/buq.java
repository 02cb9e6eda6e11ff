/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class buq extends AbstractSetting {
    public static final buq AYS = new buq();
}
