package unnamed;

/** A size of a fixed number of pixels. */
public class FixedSize implements SizeSpec {
    private final long pixels;

    public FixedSize(long pixels) {
        // Any long is accepted; nothing here checks the value's sign.
        this.pixels = pixels;
    }

    public long pixels() {
        return pixels;
    }
}
