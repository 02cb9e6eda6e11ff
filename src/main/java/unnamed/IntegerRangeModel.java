package unnamed;

// The range model of a number field whose values are the integers of a range.
public class IntegerRangeModel {
    private final IntegerRange range;

    public IntegerRangeModel(IntegerRange range) {
        this.range = range;
    }
}
