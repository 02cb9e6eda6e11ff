/*
 * A track panel type whose constructor hands name and id upward.
 */
package unnamed;

public abstract class StripPanelType extends TrackPanelType {
    protected StripPanelType(String name, int id) {
        super(name, id);
    }
}
