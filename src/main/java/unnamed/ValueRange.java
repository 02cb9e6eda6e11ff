/*
 * Holds the fixed description of a numeric parameter's range. The constructor sets every field
 * once and nothing changes them afterwards. getMinimum and getMin read the same field, as do
 * getMaximum and getMax, so either name gives the same result.
 */
package unnamed;

// The range of a numeric parameter: minimum, maximum, default, step size, where its bar starts, and the unit and
// scale its values are shown in.
public class ValueRange {
    private final double minimum;
    private final double maximum;
    private final double defaultValue;
    private final double stepSize;
    private final ValueOrigin origin;
    private final Unit unit;
    private final Scale scale;

    public ValueRange(double minimum, double maximum, double defaultValue, double stepSize, ValueOrigin origin,
                      Unit unit, Scale scale) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.defaultValue = defaultValue;
        this.stepSize = stepSize;
        this.origin = origin;
        this.unit = unit;
        this.scale = scale;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }

    public double getMin() {
        return minimum;
    }

    public double getMax() {
        return maximum;
    }

    public double getDefault() {
        return defaultValue;
    }

    public double getStepSize() {
        return stepSize;
    }

    public ValueOrigin getOrigin() {
        return origin;
    }

    public Unit getUnit() {
        return unit;
    }

    public Scale getScale() {
        return scale;
    }

    /**
     * Pins a value into minimum..maximum: with 0 and 10, an input of 12 gives 10 and -3 gives 0,
     * while NaN passes through as NaN. It expects minimum not above maximum; otherwise the result
     * is always minimum.
     */
    public double clamp(double value) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
