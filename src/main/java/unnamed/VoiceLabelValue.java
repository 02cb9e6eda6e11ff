/*
 * Derives the voice count text shown next to the solo selector. label reads the count from the
 * voice slot, not from the source values passed to the base.
 */
package unnamed;

// Shows the configured voice count, or "Off" for a single voice.
class VoiceLabelValue extends DerivedValue {
    final VoiceSlot voiceSlot;
    final DeviceLayerPanel panel;

    public String label() {
        int voiceCount = voiceSlot.getVoiceCount();

        // Example: 1 gives "Off", and 6 gives "6".
        if (voiceCount == 1) {
            return "Off";
        }
        return Integer.toString(voiceCount);
    }

    VoiceLabelValue(DeviceLayerPanel panel, ObservableValue[] sources, VoiceSlot voiceSlot) {
        super(sources);
        this.panel = panel;
        this.voiceSlot = voiceSlot;
    }

    @Override
    public Object computeValue() {
        return this.label();
    }
}
