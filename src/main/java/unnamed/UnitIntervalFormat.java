package unnamed;

// Shows a value from 0 to 1 as a percentage.
public class UnitIntervalFormat implements ValueFormatter {
    public static UnitIntervalFormat create() {
        return new UnitIntervalFormat();
    }

    @Override
    public String format(double value) {
        return Math.round(value * 100) + " %";
    }
}
