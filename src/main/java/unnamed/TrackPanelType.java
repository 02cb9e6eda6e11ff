/*
 * An abstract panel type that passes its name and id unchanged to PanelType.
 */
package unnamed;

public abstract class TrackPanelType extends PanelType {
    protected TrackPanelType(String name, int id) {
        super(name, id);
    }
}
