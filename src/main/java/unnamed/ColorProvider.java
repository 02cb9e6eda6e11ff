package unnamed;

// Gives the colour a button shows for one of its values.
public interface ColorProvider {
    PaletteColor getColor(Object value);
}
