package unnamed;

/**
 * A value of a UI description that is a number within a range: set outside it, it is held at the nearer end. It is
 * kept here or in the document's parameter it shows.
 */
public abstract class RangeValue implements ValueSource, ValueModel {
    private final double min;
    private final double max;
    private final ParamRef param;
    private double value;

    protected RangeValue(double value, double min, double max) {
        this(null, min, max);
        setValue(value);
    }

    /** The value of the given parameter of the document, within the parameter's range. */
    protected RangeValue(ParamRef param) {
        this(param, param.getRange().getMin(), param.getRange().getMax());
    }

    private RangeValue(ParamRef param, double min, double max) {
        this.param = param;
        this.min = min;
        this.max = max;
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
        return param != null ? ((Number) param.getValue()).doubleValue() : value;
    }

    @Override
    public void setValue(Object value) {
        double held = Math.max(min, Math.min(max, ((Number) value).doubleValue()));
        if (param != null) {
            param.set(held);
        } else {
            this.value = held;
        }
    }
}
