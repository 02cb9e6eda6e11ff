package unnamed;

// How a preset is loaded: into which device, from which path (empty: none), and whether the device keeps its name.
public class PresetOptions {
    final Object target;
    final String path;
    final boolean keepName;

    public PresetOptions(final Object target, final String path, final boolean keepName) {
        this.target = target;
        this.path = path;
        this.keepName = keepName;
    }
}
