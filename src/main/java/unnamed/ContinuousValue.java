package unnamed;

/** A value of a UI description that is a real number within a range. */
public class ContinuousValue extends RangeValue {
    public ContinuousValue(double value, double min, double max) {
        super(value, min, max);
    }
}
