package unnamed;

/** A value of a UI description that steps through the whole numbers of a range. */
public class StepValue extends RangeValue {
    public StepValue(int value, int min, int max) {
        super(value, min, max);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(Math.rint(((Number) value).doubleValue()));
    }
}
