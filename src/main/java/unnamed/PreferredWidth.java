package unnamed;

// The width a widget asks for, in pixels.
public class PreferredWidth {
    private final long pixels;

    public PreferredWidth(long pixels) {
        this.pixels = pixels;
    }

    public long getPixels() {
        return pixels;
    }
}
