package unnamed;

// Turns a field's number into the text the field shows.
public interface ValueFormatter {
    String format(double value);

    /** The number of a text typed in the unit the format shows; a format of the number as it is reads it as it is. */
    default double parse(String text) {
        return Double.parseDouble(text.trim());
    }
}
