package unnamed;

/** The colours of the mixer: texts, dividers, and a strip's frame when its track is selected or not. */
public class ColorScheme {
    private final ColorStyle muted = new ColorStyle(0x8a8a8a);
    private final ColorStyle divider = new ColorStyle(0x1a1a1a);
    private final ColorStyle active = new ColorStyle(0x5a5f6a);
    private final ColorStyle inactive = new ColorStyle(0x34363b);

    public ColorStyle muted() {
        return muted;
    }

    public ColorStyle dividerColor() {
        return divider;
    }

    public ColorStyle activeColor() {
        return active;
    }

    public ColorStyle inactiveColor() {
        return inactive;
    }
}
