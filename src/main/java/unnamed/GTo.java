/*
 * An AbstractSetting subtype whose one shared instance is held in static final AYS.
 */
package unnamed;

public class GTo extends AbstractSetting {
    public static final GTo AYS = new GTo();
}
