package unnamed;

/** A size of at least a number of pixels. */
public class MinimumSize implements SizeSpec {
    private final int pixels;

    public MinimumSize(int pixels) {
        this.pixels = pixels;
    }
}
