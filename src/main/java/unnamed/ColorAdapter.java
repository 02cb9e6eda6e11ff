package unnamed;

// The colour shown for a value.
public interface ColorAdapter {
    ColorSpec colorOf(Object value);
}
