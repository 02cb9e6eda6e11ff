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

    /** This colour mixed with the given one: the given share of the other, the rest of this. */
    public PaletteColor mix(PaletteColor other, float share) {
        int mixed = 0;
        // Each 8-bit channel, alpha included, is mixed on its own. Mixing 0x00 with 0xFF at 0.5
        // rounds 127.5 to 128 (0x80). A share of 0 keeps this colour, and 1 gives the other.
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (argb >>> shift) & 0xFF;
            int b = (other.argb >>> shift) & 0xFF;
            mixed |= Math.round(a + (b - a) * share) << shift;
        }
        return new PaletteColor(mixed);
    }
}
