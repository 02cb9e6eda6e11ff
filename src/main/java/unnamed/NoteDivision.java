package unnamed;

/**
 * The note-repeat rate as one int: 0 is off, a positive value n is n + 1 times the beat, a negative value n is the
 * 1/(1 - n) division of the beat.
 */
public class NoteDivision {
    private NoteDivision() {
    }

    public static boolean isFraction(int divisionType) {
        return divisionType < 0;
    }

    public static boolean isMultiple(int divisionType) {
        return divisionType > 0;
    }

    /** The denominator of a fraction: 1 - n (2 for -1, 48 for -47). */
    public static int getDenominator(int divisionType) {
        assert Check.check(isFraction(divisionType));
        return 1 - divisionType;
    }
}
