package unnamed;

/** The plain text of a number a field shows: whole numbers without a fraction. */
public class ValueText {
    public static String of(double value) {
        return value == Math.rint(value) && Math.abs(value) < 1e15 ? Long.toString((long) value) : Double.toString(value);
    }
}
