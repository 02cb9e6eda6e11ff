/*
 * An abstract panel type that passes its name and id unchanged to StripPanelType.
 */
package unnamed;

public abstract class TrackIoPanelType extends StripPanelType {
    protected TrackIoPanelType(String name, int id) {
        super(name, id);
    }
}
