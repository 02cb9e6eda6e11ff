/*
 * Holds six named palette colours, shared through the DEFAULT instance and built once when that
 * instance is made; the header and icon colours are not separate entries but the neutral colour
 * itself.
 */
package unnamed;

// The colours of a device's inspector section.
public class ThemeColors {
    /**
     * Built once when the class loads, so every caller gets the same six colour objects.
     */
    public static final ThemeColors DEFAULT = new ThemeColors();

    private final ThemeColor primary = ThemeColor.named("primary", new PaletteColor(0xFFE0A030));
    private final ThemeColor secondary = ThemeColor.named("secondary", new PaletteColor(0xFF50A0E0));
    private final ThemeColor accent = ThemeColor.named("accent", new PaletteColor(0xFFF05050));
    private final ThemeColor neutral = ThemeColor.named("neutral", new PaletteColor(0xFF808080));
    private final ThemeColor panelBackground = ThemeColor.named("panel", new PaletteColor(0xFF303030));
    private final ThemeColor sectionBackground = ThemeColor.named("section", new PaletteColor(0xFF383838));

    public ThemeColor primary() {
        return primary;
    }

    public ThemeColor secondary() {
        return secondary;
    }

    public ThemeColor accent() {
        return accent;
    }

    public ThemeColor neutral() {
        return neutral;
    }

    public ThemeColor panelBackground() {
        return panelBackground;
    }

    public ThemeColor sectionBackground() {
        return sectionBackground;
    }

    /**
     * Returns the neutral object itself, so it always matches neutral().
     */
    public ThemeColor getHeaderColor() {
        return neutral;
    }

    public ThemeColor getIconColor() {
        return neutral;
    }
}
