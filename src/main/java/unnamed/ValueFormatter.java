package unnamed;

// Turns a field's number into the text the field shows.
public interface ValueFormatter {
    String format(double value);
}
