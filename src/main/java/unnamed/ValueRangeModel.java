package unnamed;

// The range model of a number field whose values lie in a value range.
public class ValueRangeModel {
    private final ValueRange range;

    public ValueRangeModel(ValueRange range) {
        this.range = range;
    }
}
