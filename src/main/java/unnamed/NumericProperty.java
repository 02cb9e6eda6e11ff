package unnamed;

// A field value that is a number.
public class NumericProperty extends SerialValue {
    private Number value;

    public NumericProperty(Number value) {
        this.value = value;
    }

    public Number getValue() {
        return value;
    }

    public void setValue(Number value) {
        this.value = value;
    }
}
