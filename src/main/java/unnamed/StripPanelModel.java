/*
 * Track panel models that name a strip panel type and copy themselves.
 */
package unnamed;

public abstract class StripPanelModel extends TrackPanelModel {
    public abstract StripPanelType getStripPanelType();

    public abstract StripPanelModel copyAsStripPanel();
}
