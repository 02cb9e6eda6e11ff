package unnamed;

// A preset: its name and where it comes from.
public abstract class PresetBase {
    private final String name;
    private final PresetSource source;

    protected PresetBase(final String name, final PresetSource source) {
        this.name = name;
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public PresetSource getSource() {
        return source;
    }
}
