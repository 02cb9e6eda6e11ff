package unnamed;

import java.util.EnumSet;

// What names a device: the strip's header shows the name of the device at the head of a track's chain.
public interface DeviceInfo {
    String getName();

    /** The name: cut to 12 characters (with an ellipsis) and to ASCII, unless the format allows more. */
    default String formatName(EnumSet<NameFormat> format) {
        String text = getName();
        if (!format.contains(NameFormat.ALLOW_UNICODE)) {
            text = text.replaceAll("[^\\x20-\\x7e]", "?");
        }
        if (format.contains(NameFormat.LIMITED_LENGTH) && text.length() > 12) {
            text = text.substring(0, 11) + (format.contains(NameFormat.ALLOW_UNICODE) ? "\u2026" : ".");
        }
        return text;
    }
}
