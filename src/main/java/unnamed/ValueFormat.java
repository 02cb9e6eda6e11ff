package unnamed;

public class ValueFormat {
    /** The given value as it is shown in the given unit on the given scale. */
    public static double format(double value, Unit unit, Scale scale) {
        return scale != null ? scale.toDisplay(value) : value;
    }
}
