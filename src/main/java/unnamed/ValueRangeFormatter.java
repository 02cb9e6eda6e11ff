package unnamed;

// Shows a value of a range: in the range's scale and unit, with as many decimals as its step size needs (two for a
// continuous range), and with a "+" before positive values of a bipolar (centred) range.
public class ValueRangeFormatter implements ValueFormatter {
    private final ValueRange range;
    private final DefaultStringFactory strings;

    public ValueRangeFormatter(ValueRange range) {
        this.range = range;
        this.strings = new DefaultStringFactory(range);
    }

    @Override
    public String format(double value) {
        double shown = ValueFormat.format(value, range.getUnit(), range.getScale());
        String text;
        if (Double.isInfinite(shown) || Double.isNaN(shown)) {
            text = shown < 0 ? "-inf" : String.valueOf(shown);
        } else {
            text = strings.number(shown, decimals());
        }
        if (range.getOrigin() == ValueOrigin.CENTER && shown > 0) {
            text = "+" + text;
        }
        return text + Unit.suffix(range.getUnit());
    }

    private int decimals() {
        double step = Math.abs(range.getStepSize());
        if (step == 0) {
            return 2;
        }
        int decimals = 0;
        while (step > 0 && decimals < 6 && Math.abs(step - Math.rint(step)) > 1e-9) {
            step *= 10;
            decimals++;
        }
        return decimals;
    }
}
