/*
 * Parses dotted version strings into int arrays and orders them numerically, keeping the trimmed
 * text for display.
 */
package unnamed;

// A version number such as "5.1.8": numbers separated by dots, compared number by number (a missing one counts as 0).
public class VersionNumber {
    private final String text;
    private final int[] numbers;

    private VersionNumber(String text, int[] numbers) {
        this.text = text;
        this.numbers = numbers;
    }

    public static VersionNumber parse(String text) throws SampleException {
        // The -1 limit keeps trailing empty parts, so "5.1." or an empty string fails the digit
        // check instead of being accepted.
        final String[] parts = text.trim().split("\\.", -1);
        final int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // At most nine digits keeps parseInt below Integer.MAX_VALUE, so a valid part never
            // overflows.
            if (!parts[i].matches("[0-9]{1,9}"))
                throw new SampleException("Not a version number: \"" + text + "\"");
            numbers[i] = Integer.parseInt(parts[i]);
        }
        return new VersionNumber(text.trim(), numbers);
    }

    public int compare(VersionNumber other) {
        // Numeric, not textual: "1.10" beats "1.9", and "1.2" equals "1.2.0" since missing parts
        // read as 0.
        for (int i = 0; i < Math.max(numbers.length, other.numbers.length); i++) {
            final int difference = Integer.compare(getNumber(i), other.getNumber(i));
            if (difference != 0)
                return difference;
        }
        return 0;
    }

    public int getMajor() {
        return getNumber(0);
    }

    public int getMinor() {
        return getNumber(1);
    }

    private int getNumber(int index) {
        return index < numbers.length ? numbers[index] : 0;
    }

    @Override
    public String toString() {
        return text;
    }
}
