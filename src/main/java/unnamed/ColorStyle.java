package unnamed;

/** A colour of the program's colour scheme, as 0xRRGGBB. */
public class ColorStyle implements ColorSpec {
    private final int rgb;

    public ColorStyle(int rgb) {
        this.rgb = rgb;
    }

    public int getRgb() {
        return rgb;
    }
}
