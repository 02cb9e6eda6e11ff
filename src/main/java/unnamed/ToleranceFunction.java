package unnamed;

// Whether a value lies within a tolerance of the line between two points of a curve.
class ToleranceFunction {
    private final PointListView points;
    private final double tolerance;

    ToleranceFunction(PointListView points, double tolerance) {
        this.points = points;
        this.tolerance = tolerance;
    }

    PointListView getPoints() {
        return points;
    }

    boolean isWithin(CurvePoint from, CurvePoint to, double position, double value, double scale) {
        double span = to.getPosition() - from.getPosition();
        double onLine = span == 0.0 ? from.getValue()
                : from.getValue() + (to.getValue() - from.getValue()) * (position - from.getPosition()) / span;
        return Math.abs(value - onLine) <= tolerance * scale;
    }
}
