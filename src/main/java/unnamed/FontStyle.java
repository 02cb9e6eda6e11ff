package unnamed;

/** A font a text is given. */
public class FontStyle {
    private final FontSpec font;

    public FontStyle(FontSpec font) {
        this.font = font;
    }

    public FontSpec getFont() {
        return font;
    }
}
