/*
 * An abstract panel model: subclasses report their track panel type and copy themselves.
 */
package unnamed;

public abstract class TrackPanelModel extends PanelModel {
    public abstract TrackPanelType getTrackPanelType();

    public abstract TrackPanelModel copyAsTrackPanel();
}
