package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// The presets of a plug-in device: the VST preset files in its folder of the library (VST3 Presets/<vendor>/<name>),
// as preset items; picking one gives its state to the plug-in.
public class PluginPresets {
    public static File folder(final PluginDevice device, final File library) {
        return new File(library, "VST3 Presets/" + device.getVendor() + "/" + device.getPluginName());
    }

    public static List<PluginPresetItem> list(final PluginDevice device, final File library) {
        final List<PluginPresetItem> items = new ArrayList<>();
        for (final VstPresetSource preset : VstPresetSource.findPresets(folder(device, library), null)) {
            final String name = preset.getFile().getName().replaceFirst("\\.vstpreset$", "");
            items.add(PluginPresetItem.create(device, name, preset.getFile().getPath(), items.size()));
        }
        return items;
    }

    // Loads the item's preset into its plug-in device.
    public static void load(final PluginPresetItem item) throws IOException {
        PluginHost.setState((PluginDevice) item.getOwner(), new VstPresetSource(new File(item.getPath())).loadState());
    }
}
