package unnamed;

/** The colours of a style. */
public class Palette {
    private final PaletteColor labelColor;
    private final PaletteColor headerBackground;
    private final PaletteColor sectionBackground;
    private final PaletteColor activeColor;
    private final PaletteColor inactiveColor;

    public Palette(PaletteColor labelColor, PaletteColor headerBackground, PaletteColor sectionBackground,
                   PaletteColor activeColor, PaletteColor inactiveColor) {
        this.labelColor = labelColor;
        this.headerBackground = headerBackground;
        this.sectionBackground = sectionBackground;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    public PaletteColor getLabelColor() {
        return labelColor;
    }

    public PaletteColor getHeaderBackground() {
        return headerBackground;
    }

    public PaletteColor getSectionBackground() {
        return sectionBackground;
    }

    public PaletteColor getActiveColor() {
        return activeColor;
    }

    public PaletteColor getInactiveColor() {
        return inactiveColor;
    }

    /** The colour of a number field's text: the label colour. */
    public PaletteColor getDefaultColor() {
        return labelColor;
    }

    /** The colour of a number field's text in a display: the active colour. */
    public PaletteColor getInDisplayColor() {
        return activeColor;
    }

    public PaletteColor getWhiteColor() {
        return WHITE;
    }

    private static final PaletteColor WHITE = new PaletteColor(0xFFFFFFFF);

    /** The colour that borders are drawn in: the inactive colour. */
    public PaletteColor getBorderColor() {
        return inactiveColor;
    }
}
