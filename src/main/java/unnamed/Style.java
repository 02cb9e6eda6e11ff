package unnamed;

/** How widgets look: the palette, the fonts and the frames they are painted with. */
public class Style {
    private final Palette palette;
    private final StyleSet<FontSpec> fonts;
    private final Frames frames;

    public Style(Palette palette, StyleSet<FontSpec> fonts, Frames frames) {
        this.palette = palette;
        this.fonts = fonts;
        this.frames = frames;
    }

    /** A style that starts as the given one. */
    public Style(Style base) {
        this(base.palette, base.fonts, base.frames);
    }

    public Palette getPalette() {
        return palette;
    }

    /** The palette under the name the views use. */
    public Palette getColors() {
        return getPalette();
    }

    public StyleSet<FontSpec> getFonts() {
        return fonts;
    }

    public Frames getFrames() {
        return frames;
    }

    /** The frame that fields are drawn with: the default frame. */
    public Frame getFieldPaint() {
        return frames.getDefault();
    }

    /** The background that panels are painted with: the section background. */
    public PaletteColor getPanelPaint() {
        return palette.getSectionBackground();
    }
}
