package unnamed;

/** The group of the preset browser a preset is listed under. */
public enum PresetCategory {
    PLUGIN_PRESETS
}
