package unnamed;

// Shows a number rounded to a whole number.
public class IntegerFormatter implements ValueFormatter {
    public static IntegerFormatter create() {
        return new IntegerFormatter();
    }

    @Override
    public String format(double value) {
        return Long.toString(Math.round(value));
    }
}
