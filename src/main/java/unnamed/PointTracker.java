package unnamed;

// Remembers a source point the curve segment writer wrote from, to know whether the next write continues it.
class PointTracker {
    private CurvePoint point;
    private double position;
    private double value;

    PointTracker(CurveWriter writer) {
    }

    void track(CurvePoint point) {
        this.point = point;
        this.position = point.getPosition();
        this.value = point.getValue();
    }

    /** Whether the given point is the one tracked, unchanged since. */
    boolean matches(CurvePoint point) {
        return this.point == point && point.getPosition() == position && point.getValue() == value;
    }

    void reset() {
        point = null;
    }
}
