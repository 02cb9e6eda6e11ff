package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of an automation edit for one target and lane, as a curve output: a continued point is replaced by
 * the next one written, and a point where the last one is, with its value, is dropped.
 */
public class PointGroup implements CurveOutput {
    private final Target target;
    private final Lane lane;
    private final CurveDefinition definition;
    private final List<AutomationPoint> points = new ArrayList<>();
    private boolean lastContinued;

    public PointGroup(Target target, Lane lane, CurveDefinition definition) {
        this.target = target;
        this.lane = lane;
        this.definition = definition;
    }

    public Target getTarget() {
        return target;
    }

    public Lane getLane() {
        return lane;
    }

    public List<AutomationPoint> getPoints() {
        return points;
    }

    @Override
    public void addPoint(CurvePoint point, boolean continued) {
        if (lastContinued) {
            points.remove(points.size() - 1);
        }
        AutomationPoint last = points.isEmpty() ? null : points.get(points.size() - 1);
        // a point within rounding of the last one is where it is (a line's end and the next line's start are moved
        // apart by it)
        double position = last != null && Math.abs(last.getPosition() - point.getPosition()) < 1e-9 ? last.getPosition() : point.getPosition();
        if (last != null && last.getPosition() == position && last.getValue() == point.getValue()) {
            lastContinued = false;
            return;
        }
        points.add(new AutomationPoint(position, point.getValue()));
        lastContinued = continued;
    }

    @Override
    public void finish() {
        lastContinued = false;
    }

    @Override
    public CurveDefinition getDefinition() {
        return definition;
    }
}
