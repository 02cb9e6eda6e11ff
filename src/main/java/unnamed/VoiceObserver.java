package unnamed;

// Rebuilds a device layer panel's rows when a voice slot it shows changes (its voice count bounds the solo choices).
public class VoiceObserver implements ChangeListener {
    private final DeviceLayerPanelBase panel;

    public VoiceObserver(DeviceLayerPanelBase panel) {
        this.panel = panel;
    }

    @Override
    public void eventOccurred(Object event) {
        panel.refresh();
    }
}
