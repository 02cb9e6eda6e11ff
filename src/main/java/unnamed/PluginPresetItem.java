/*
 * Preset entry with a fixed type, category and source. create builds it in four steps: it
 * constructs the item, sets owner, name, path and index, calls complete, and asserts that the
 * resulting id is valid.
 */
package unnamed;

public class PluginPresetItem extends PresetItemBase implements PresetItemContract {

    protected PluginPresetItem() {
        super();
    }

    protected final void setup(final PresetOwner owner, final String name, final String path, final int index) {
        super.init(owner, name, path);
        // The index is set separately because the base init takes only owner, name and path.
        this.setIndex(index);
    }

    @Override
    public PresetType getPresetType() {
        return PresetTypes.getDefault();
    }

    @Override
    public PresetCategory getCategory() {
        return PresetCategory.PLUGIN_PRESETS;
    }

    @Override
    public PresetSource getSource() {
        return PresetSource.UHE_PRESET;
    }

    public static PluginPresetItem create(final PresetOwner owner, final String name, final String path, final int index) {
        final PluginPresetItem item = new PluginPresetItem();
        item.setup(owner, name, path, index);
        item.complete();
        assert Validation.isValid(item.getId());
        return item;
    }
}
