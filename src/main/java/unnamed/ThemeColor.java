package unnamed;

// A named colour of a device's theme.
public class ThemeColor implements ColorSpec, ColorSource, UiColor, Paint, BackgroundStyle {
    private final String name;
    private final PaletteColor color;

    public ThemeColor(String name, PaletteColor color) {
        this.name = name;
        this.color = color;
    }

    public static ThemeColor named(String name, PaletteColor color) {
        return new ThemeColor(name, color);
    }

    public String getName() {
        return name;
    }

    // The colour as painted on the given widget.
    public PaletteColor resolve(Object widget) {
        return color;
    }
}
