package unnamed;

// The colours of a device editor: its text, its primary and secondary colours, and a dim one.
public class DeviceTheme {
    public static final DeviceTheme DEFAULT = new DeviceTheme();

    private final ThemeColor text = ThemeColor.named("text", new PaletteColor(0xFFE8E8E8));
    private final ThemeColor dim = ThemeColor.named("dim", new PaletteColor(0xFF707070));

    public ThemeColor getTextColor() {
        return text;
    }

    public ThemeColor getDimColor() {
        return dim;
    }

    public ThemeColor getPrimaryColor() {
        return ThemeColors.DEFAULT.primary();
    }

    public ThemeColor getSecondaryColor() {
        return ThemeColors.DEFAULT.secondary();
    }
}
