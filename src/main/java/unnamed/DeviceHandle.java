package unnamed;

// A device as a device layer panel lists it: its description, its voice slot (null: it plays none) and the
// state of its inspector section.
public interface DeviceHandle {
    DeviceSpec getSpec();

    VoiceSlot getVoice();

    InspectorState getInspectorState();
}
