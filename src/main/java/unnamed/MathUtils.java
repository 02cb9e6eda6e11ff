/*
 * Clamps a value into the range min to max; for example, 7 in 0..5 gives 5 and -2 gives 0.
 */
package unnamed;

public class MathUtils {
    public static double clamp(final double value, final double min, final double max) {
        return Math.max(min, Math.min(max, value));
    }
}
