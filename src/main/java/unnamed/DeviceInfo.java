package unnamed;

import java.util.EnumSet;

/** The device at the head of a track's chain, as the strip's header names it. */
public class DeviceInfo {
    private static final int LIMITED_LENGTH = 12;

    private final String name;

    public DeviceInfo(final String name) {
        this.name = name;
    }

    /** The device's name: cut to 12 characters (with an ellipsis) and to ASCII, unless the format allows more. */
    public String formatName(final EnumSet<NameFormat> format) {
        String text = name;
        if (!format.contains(NameFormat.ALLOW_UNICODE)) {
            text = text.replaceAll("[^\\x20-\\x7e]", "?");
        }
        if (format.contains(NameFormat.LIMITED_LENGTH) && text.length() > LIMITED_LENGTH) {
            text = text.substring(0, LIMITED_LENGTH - 1) + (format.contains(NameFormat.ALLOW_UNICODE) ? "\u2026" : ".");
        }
        return text;
    }
}
