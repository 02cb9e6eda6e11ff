package unnamed;

/**
 * Checks on numbers that must be finite.
 */
public class FiniteCheck {
    public static boolean isFinite(double value) {
        return Double.isFinite(value);
    }

    /** The given value, which must be finite. */
    public static double ensureFinite(double value) {
        if (!Double.isFinite(value)) {
            throw new IllegalArgumentException("not a finite number: " + value);
        }
        return value;
    }
}
