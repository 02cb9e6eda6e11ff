package unnamed;

/** A slider over a range that can show its value, with a number of decimals. */
public class RangeField extends SliderField {
    private boolean showValue;
    private int precision;

    protected RangeField() {
    }

    public static RangeField createRange() {
        return new RangeField();
    }

    public void setShowValue(boolean showValue) {
        this.showValue = showValue;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }
}
