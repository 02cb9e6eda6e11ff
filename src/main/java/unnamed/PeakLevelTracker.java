package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a recording as it goes: from an anchor point on, the point before the current one is taken out while
 * the line from the anchor to the current point passes within the tolerance of it and of every point taken out
 * since the anchor (their peak deviation); otherwise it becomes the anchor. Steps (two points at one position) stay.
 */
class PeakLevelTracker {
    private final ToleranceFunction function;
    private final double start;
    private final float scale;
    private final List<double[]> dropped = new ArrayList<>();
    private CurvePoint anchor;

    PeakLevelTracker(ToleranceFunction function, double start, float scale) {
        this.function = function;
        this.start = start;
        this.scale = scale;
    }

    /** The recording has reached the point before the given index; the next point comes at the given time. */
    void computeIndex(int index, double time, double value) {
        PointListView points = function.getPoints();
        int current = index - 1;
        if (current < 2 || current >= points.size() || time < points.get(current).getPosition()) {
            return;
        }
        if (anchor == null || anchor.getHost() == null || anchor.getPosition() < start) {
            int first = points.findIndex(start);
            if (first >= current) {
                return;
            }
            anchor = points.get(first);
            dropped.clear();
        }
        int candidate = current - 1;
        int anchorIndex = points.indexOf(anchor);
        if (candidate <= anchorIndex) {
            return;
        }
        CurvePoint point = points.get(candidate);
        CurvePoint end = points.get(current);
        if (point.getPosition() == anchor.getPosition() || point.getPosition() == end.getPosition()) {
            moveAnchor(point);
            return;
        }
        dropped.add(new double[] {point.getPosition(), point.getValue()});
        for (double[] p : dropped) {
            if (!function.isWithin(anchor, end, p[0], p[1], scale)) {
                moveAnchor(point);
                return;
            }
        }
        points.remove(candidate);
    }

    private void moveAnchor(CurvePoint point) {
        anchor = point;
        dropped.clear();
    }

    /** The recording ended at the given position: the last point before it is smoothed too. */
    void flush(double end) {
        PointListView points = function.getPoints();
        int last = points.findIndex(end);
        if (last < points.size() && points.get(last).getPosition() == end) {
            computeIndex(last + 1, end, points.get(last).getValue());
        }
        anchor = null;
        dropped.clear();
    }
}
