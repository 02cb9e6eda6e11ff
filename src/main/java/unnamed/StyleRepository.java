package unnamed;

/** The fonts and colours the views' texts are given. */
public class StyleRepository {
    private final Fonts fonts = new Fonts();
    private final ColorScheme colors = new ColorScheme();

    public Fonts fonts() {
        return fonts;
    }

    public ColorScheme colors() {
        return colors;
    }

    /** The fonts by size. */
    public static class Fonts {
        private final FontStyle small = new FontStyle(new FontSpec("Sans", 8f, false));

        public FontStyle small() {
            return small;
        }
    }
}
