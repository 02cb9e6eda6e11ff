package unnamed;

/** The kind of file a preset is kept in: its name and file extension. */
public class PresetType {
    private final String name;
    private final String extension;

    public PresetType(String name, String extension) {
        this.name = name;
        this.extension = extension;
    }

    public String getName() {
        return name;
    }

    public String getExtension() {
        return extension;
    }
}
