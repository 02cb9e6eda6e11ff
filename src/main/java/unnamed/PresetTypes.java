package unnamed;

/** The preset types the program knows. */
public class PresetTypes {
    private static final PresetType DEFAULT = new PresetType("Plug-in preset", "fxp");

    /** The type of a plug-in's own presets. */
    public static PresetType getDefault() {
        return DEFAULT;
    }
}
