package unnamed;

// Checks that a number is finite (and not negative): anything else is refused.
public class FiniteCheck {
    public static double finite(final double value) {
        if (!Double.isFinite(value)) {
            throw new IllegalArgumentException("not a finite number: " + value);
        }
        return value;
    }

    public static double nonNegative(final double value) {
        if (!(finite(value) >= 0)) {
            throw new IllegalArgumentException("negative: " + value);
        }
        return value;
    }
}
