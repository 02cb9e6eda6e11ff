package unnamed;

// The file types of VST presets.
public class VstPresetTypes {
    public static String defaultType() {
        return "vstpreset";
    }
}
