package unnamed;

// The bounds of an integer field.
public interface IntegerRange {
    int getMin();

    int getMax();
}
