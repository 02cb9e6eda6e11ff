package unnamed;

// A number of the document, as it is.
public class DoubleValue {

    public DoubleValue(final double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    private final double value;
}
