package unnamed;

/** Where a preset comes from: a preset file of a plug-in, or a device's own state. */
public enum PresetSource {
    UHE_PRESET, DEVICE
}
