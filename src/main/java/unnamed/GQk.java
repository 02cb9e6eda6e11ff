/*
 * An AbstractSetting subtype exposing one shared instance through the static final rfs field.
 */
package unnamed;

public class GQk extends AbstractSetting {
    public static final GQk rfs = new GQk();
}
