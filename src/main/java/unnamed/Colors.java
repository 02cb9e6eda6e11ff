package unnamed;

// The colours a widget is given by role.
public class Colors {
    public static final ColorSpec DEFAULT = new PaletteColor(0xFFE8E8E8);
    public static final ColorSpec MUTED = new PaletteColor(0xFF909090);
    public static final ColorSpec HIGHLIGHT = new PaletteColor(0xFFFFD040);
}
