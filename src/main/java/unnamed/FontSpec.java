package unnamed;

/** A font: its family, size in points and weight. */
public class FontSpec implements UiFont {
    private final String family;
    private final float size;
    private final boolean bold;

    public FontSpec(String family, float size, boolean bold) {
        this.family = family;
        // The size is a float, so fractional point sizes are kept.
        this.size = size;
        this.bold = bold;
    }
}
