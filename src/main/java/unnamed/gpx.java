/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class gpx extends AbstractSetting {
    public static final gpx rfs = new gpx();
}
