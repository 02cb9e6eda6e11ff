/*
 * Range checks that return the value unchanged when it passes, so a call can wrap an assignment;
 * otherwise they throw IllegalArgumentException with the argument's name and its bounds.
 */
package unnamed;

// Checks of arguments: a value outside its range is refused with an IllegalArgumentException.
public class Args {
    public static int requireInt(final String name, final int value, final int min, final int max) {
        if (value < min || value > max) {
            throw new IllegalArgumentException(name + " " + value + " is outside " + min + ".." + max);
        }
        return value;
    }

    public static double requireDouble(final String name, final double value, final double min, final double max) {
        // The negated inside-test refuses NaN, which fails every comparison; requireMin uses the
        // same form.
        if (!(value >= min && value <= max)) {
            throw new IllegalArgumentException(name + " " + value + " is outside " + min + ".." + max);
        }
        return value;
    }

    public static double requireMin(final String name, final double value, final double min) {
        if (!(value >= min)) {
            throw new IllegalArgumentException(name + " " + value + " is below " + min);
        }
        return value;
    }
}
