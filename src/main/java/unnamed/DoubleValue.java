package unnamed;

// A settable number of the document.
public class DoubleValue {

    public DoubleValue(final double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setValue(final double value) {
        this.value = value;
    }

    private volatile double value;
}
