package unnamed;

// The colour shown for a choice.
public interface ColorFunction {
    ColorSpec colorOf(Object choice);
}
