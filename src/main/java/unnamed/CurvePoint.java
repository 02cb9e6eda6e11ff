package unnamed;


/**
 * A breakpoint of an automation curve: a position (in beats) and a value (0 to 1). Between two points the curve
 * runs in a straight line; two points at one position make a step. The point's parent is the curve it is in.
 */
public class CurvePoint extends DocumentItem implements PointNode {
    private double position;
    private double value;

    protected CurvePoint() {
    }

    public CurvePoint(double position, double value) {
        this.position = position;
        this.value = value;
    }

    public double getPosition() {
        return position;
    }

    public double getX() {
        return position;
    }

    public void setPosition(double position) {
        CurveHost host = getHost();
        if (host != null) {
            host.willChange();
        }
        this.position = position;
    }

    public void setX(double x) {
        setPosition(x);
    }

    // As an object on a time line, a point is at its position.
    @Override
    public double getTime() {
        return position;
    }

    @Override
    public double getEndTime() {
        return position;
    }

    @Override
    public void setTime(double time) {
        setPosition(time);
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        CurveHost host = getHost();
        if (host != null) {
            host.willChange();
        }
        this.value = value;
    }

    /** The curve this point is in, or null. */
    public CurveHost getHost() {
        return (CurveHost) getParent();
    }

    public CurveHost getContainer() {
        return getHost();
    }

    public CurveHost getOwner() {
        return getHost();
    }

    /** Takes the value (the shape of the curve from here on) of the given point, keeping this point's position. */
    public void setNext(CurvePoint point) {
        setValue(point.getValue());
    }

    /** Takes the position and the value of the given point. */
    public void copyFrom(CurvePoint point) {
        setPosition(point.getPosition());
        setValue(point.getValue());
    }

    /** Merges the given point at this point's position into this one: the later point's value stands. */
    public void merge(CurvePoint point) {
        setValue(point.getValue());
    }

    /** Sets the value to the given one, kept within the curve's range. */
    public void refit(double value, CurveSettings settings) {
        setValue(settings.clamp(value));
    }

    /** A copy of this point that is in no curve. */
    public CurvePoint copy() {
        return settingsFree(position, value);
    }

    protected CurvePoint settingsFree(double position, double value) {
        return new CurvePoint(position, value);
    }

    /** The point at the given position of the line from this point to the given one (in no curve). */
    public CurvePoint interpolate(CurvePoint next, double position, CurveSettings settings) {
        return settings.createPoint(position, valueAt(next, position), 0.0);
    }

    private double valueAt(CurvePoint next, double position) {
        if (position <= this.position) {
            return value;
        }
        if (position >= next.position) {
            return next.value;
        }
        return value + (next.value - value) * (position - this.position) / (next.position - this.position);
    }

    /** Whether this point is on the line from the first given point to the second, within the curve's tolerance. */
    public boolean liesOn(CurvePoint first, CurvePoint last, CurveSettings settings) {
        if (position < first.position || position > last.position) {
            return false;
        }
        if (first.position == last.position) {
            return value >= Math.min(first.value, last.value) - settings.getTolerance()
                    && value <= Math.max(first.value, last.value) + settings.getTolerance();
        }
        return Math.abs(value - first.valueAt(last, position)) <= settings.getTolerance();
    }

    /** Whether the given current point may merge into this one: it lies on the line from the left point to this one. */
    public boolean canMerge(CurvePoint left, CurvePoint current, CurveSettings settings) {
        return left.position < position && current.liesOn(left, this, settings);
    }

    @Override
    public String toString() {
        return "(" + position + ", " + value + ")";
    }
}
