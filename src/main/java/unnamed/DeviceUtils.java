package unnamed;

import com.drarovan.flt.library.metadata.reader.PluginFormat;

// The texts a device's header shows: its version, its format and the architecture it is built for.
public class DeviceUtils {
    public static final int FLAG_BETA = 1;

    public static String formatVersion(String version) {
        return "v" + version;
    }

    // The version badge: the version, marked when the device is a beta.
    public static String formatTitle(String version, int indent, String vendor, int flags) {
        return " ".repeat(indent) + version + ((flags & FLAG_BETA) != 0 ? " beta" : "");
    }

    public static String formatName(String formatName) {
        return formatName.replace('_', ' ');
    }

    public static String toUpper(String text) {
        return text.toUpperCase(java.util.Locale.ROOT);
    }

    // The badges after a plug-in's format: the architecture its binary is built for.
    public static String[] formatVersions(PluginArchitecture architecture, PluginFormat format) {
        return new String[]{architecture == PluginArchitecture.ARM64 ? "ARM64" : architecture.name().toLowerCase(java.util.Locale.ROOT)};
    }
}
