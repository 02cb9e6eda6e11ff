package unnamed;

/** Where a preset comes from. */
public enum PresetSource {
    UHE_PRESET
}
