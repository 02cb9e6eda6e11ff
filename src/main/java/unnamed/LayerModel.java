/*
 * Adapts a device layer to the model the layer properties view reads. Listeners and the default
 * and alternate launch settings are not held here: each call looks up the document the layer is in
 * at that moment and forwards to it, so the model's only state is the layer.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentSettings;

// A device layer as the device layer properties view is made for it: the layer, in its document.
public class LayerModel implements DeviceLayerModel {
    private final LayerDevice layer;

    public LayerModel(LayerDevice layer) {
        this.layer = layer;
    }

    public LayerDevice getLayer() {
        return layer;
    }

    /**
     * Looked up again on every call rather than cached, so the model follows whatever document the
     * layer belongs to at call time.
     */
    private FloatDocument document() {
        return layer.findDocument();
    }

    @Override
    public void addListener(ChangeListener listener) {
        // Registers on the whole document, not the layer, so the listener hears every document
        // change; removal must reach the same document to undo it.
        document().addListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        document().removeListener(listener);
    }

    @Override
    public DocumentSettings getSettings() {
        return document().getSettings();
    }

    @Override
    public LaunchQuantization getDefaultLaunchQuantization() {
        return document().getDefaultLaunchQuantization();
    }

    @Override
    public LaunchQuantization getAlternateLaunchQuantization() {
        return document().getAlternateLaunchQuantization();
    }

    @Override
    public LaunchMode getDefaultLaunchMode() {
        return document().getDefaultLaunchMode();
    }

    @Override
    public LaunchMode getAlternateLaunchMode() {
        return document().getAlternateLaunchMode();
    }

    @Override
    public ReleaseAction getDefaultReleaseAction() {
        return document().getDefaultReleaseAction();
    }

    @Override
    public ReleaseAction getAlternateReleaseAction() {
        return document().getAlternateReleaseAction();
    }
}
