package unnamed;

/** A number within a range that a knob or slider edits. */
public interface ValueModel extends NumericValue {
    double getMin();

    double getMax();
}
