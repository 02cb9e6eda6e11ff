package unnamed;

/** A colour of the palette, as 0xAARRGGBB. */
public class PaletteColor implements ColorSpec, Paint {
    private final int argb;

    public PaletteColor(int argb) {
        this.argb = argb;
    }

    public int getArgb() {
        return argb;
    }
}
