package unnamed;

/**
 * The settings of an automation curve: its values run from 0 to 1, points on a line within the tolerance add
 * nothing to it, and it may be locked (not to be edited) or smoothed when recorded. The detail editor's settings
 * are curve settings with these defaults; an automation lane's are its {@link CurveDefinition}.
 */
public interface CurveSettings {
    default boolean isValid() {
        return getTolerance() >= 0.0;
    }

    default boolean isLocked() {
        return false;
    }

    default boolean isSmoothingEnabled() {
        return false;
    }

    /** How far a value may be off a line and still count as on it. */
    default double getTolerance() {
        return 1e-9;
    }

    default double clamp(double value) {
        return Math.max(0.0, Math.min(1.0, value));
    }

    /** A new point in no curve; a weight other than 0 bends the line to the next point. */
    default CurvePoint createPoint(double position, double value, double weight) {
        return weight != 0.0 ? new WeightedPoint(position, value, weight) : new AutomationPoint(position, value);
    }

    default CurvePoint create(double x, double y, double weight) {
        return createPoint(x, y, weight);
    }
}
