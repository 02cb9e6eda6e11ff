package unnamed;

/** A value of a UI description that is a number within a range: set outside it, it is held at the nearer end. */
public abstract class RangeValue implements ValueSource, ValueModel {
    private final double min;
    private final double max;
    private double value;

    protected RangeValue(double value, double min, double max) {
        this.min = min;
        this.max = max;
        setValue(value);
    }

    @Override
    public double getMin() {
        return min;
    }

    @Override
    public double getMax() {
        return max;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = Math.max(min, Math.min(max, ((Number) value).doubleValue()));
    }
}
