/*
 * A setting class whose one shared instance lives in static field rfs.
 */
package unnamed;

public class Fhj extends AbstractSetting {
    public static final Fhj rfs = new Fhj();
}
