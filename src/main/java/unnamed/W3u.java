/*
 * An AbstractSetting subclass whose static field rfs holds one shared instance.
 */
package unnamed;

public class W3u extends AbstractSetting {
    public static final W3u rfs = new W3u();
}
