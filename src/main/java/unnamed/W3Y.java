/*
 * An AbstractSetting subclass whose static field AYS holds one shared instance.
 */
package unnamed;

public class W3Y extends AbstractSetting {
    public static final W3Y AYS = new W3Y();
}
