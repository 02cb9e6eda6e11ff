package unnamed;

// The format of a parameter's value: its scale, its unit and the parameter's name. A pitch offset in semitones
// is shown in cents; other values as they are.
public class ValueFormat implements ValueFormatter {
    private final ScaleType scale;
    private final DisplayUnit unit;
    private final String name;

    public ValueFormat(ScaleType scale, DisplayUnit unit, String name) {
        this.scale = scale;
        this.unit = unit;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String format(double value) {
        double shown = scale == ScaleType.PITCH_RELATIVE ? value * 100 : unit == DisplayUnit.PERCENT ? value * 100 : value;
        return String.format(java.util.Locale.ENGLISH, "%.2f %s", shown, unit.getSymbol());
    }

    /** The given value as it is shown in the given unit on the given scale. */
    public static double format(double value, Unit unit, Scale scale) {
        return scale != null ? scale.toDisplay(value) : value;
    }
}
