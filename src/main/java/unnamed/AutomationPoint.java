package unnamed;

/**
 * A point of an automation edit; it covers the time from its start to its end (its position).
 */
public class AutomationPoint extends CurvePoint {
    public AutomationPoint(double position, double value) {
        super(position, value);
    }

    public double getStart() {
        return getPosition();
    }

    public double getEnd() {
        return getPosition();
    }
}
