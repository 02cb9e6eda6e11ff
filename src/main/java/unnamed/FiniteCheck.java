package unnamed;

/**
 * Checks on numbers that must be finite (and not negative): anything else is refused.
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

    public static double finite(final double value) {
        return ensureFinite(value);
    }

    public static double nonNegative(final double value) {
        if (!(ensureFinite(value) >= 0)) {
            throw new IllegalArgumentException("negative: " + value);
        }
        return value;
    }
}
