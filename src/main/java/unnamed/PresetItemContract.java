package unnamed;

/** What a preset browser shows of a preset: its type, category and source. */
public interface PresetItemContract {
    PresetType getPresetType();

    PresetCategory getCategory();

    PresetSource getSource();
}
