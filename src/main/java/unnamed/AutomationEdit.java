package unnamed;

import java.util.List;

/**
 * Automation taken out of a curve to be written elsewhere: a group of points per target and lane, their positions
 * in the clip written into (from its start).
 */
public class AutomationEdit {
    private final List<PointGroup> groups;

    private AutomationEdit(List<PointGroup> groups) {
        this.groups = groups;
    }

    public List<PointGroup> getGroups() {
        return groups;
    }

    /**
     * The arranger automation of the target from arrangerStart to arrangerEnd, moved to start (in the clip) for the
     * new target; no longer than end - start. With outside, the range's parts before the first point and after the
     * last are written too, at the value of that point. Null if the target has no automation there.
     */
    public static AutomationEdit create(Target newTarget, double start, double end, Target target, double arrangerStart,
                                        double arrangerEnd, boolean outside) {
        ArrangerTarget source = target.getTrack().getAutomationTarget(target);
        if (source == null) {
            return null;
        }
        double length = Math.min(end - start, arrangerEnd - arrangerStart);
        PointGroup group = new PointGroup(newTarget, Lane.VALUE, newTarget.getDescriptor());
        return extract(source.getCurve(), arrangerStart, arrangerStart + length, start, outside, group);
    }

    /**
     * The automation of a clip's lane from start to end (in the clip), moved to arrangerStart (in the arranger, then
     * taken to the clip's time), for the target's lane; no longer than arrangerEnd - arrangerStart. With outside, as
     * above. Null if the lane has no points there.
     */
    public static AutomationEdit create(ClipAutomationLane sourceLane, double start, double end, Target target, Lane lane,
                                        double arrangerStart, double arrangerEnd, boolean outside) {
        double length = Math.min(end - start, arrangerEnd - arrangerStart);
        PointGroup group = new PointGroup(target, lane, target.getDescriptor());
        return extract(sourceLane.getCurve(), start, start + length, arrangerStart - sourceLane.getClipStart(), outside,
                group);
    }

    // Writes the curve from..to, moved to the position, through a segment writer into the group.
    private static AutomationEdit extract(CurveHost curve, double from, double to, double position, boolean outside,
                                          PointGroup group) {
        int size = curve.size();
        if (size == 0 || to <= from) {
            return null;
        }
        CurveWriter writer = new CurveSegmentWriter(group);
        double shift = position - from;
        CurvePoint first = curve.get(0);
        CurvePoint last = curve.get(size - 1);
        if (outside && from < first.getPosition()) {
            writer.writeBeforeStart(first, position, Math.min(first.getPosition(), to) + shift);
        }
        if (size == 1 && first.getPosition() >= from && first.getPosition() <= to) {
            writer.writeLine(first, first, first.getPosition() + shift);
        }
        for (int i = 0; i + 1 < size; i++) {
            CurvePoint a = curve.get(i);
            CurvePoint b = curve.get(i + 1);
            if (b.getPosition() <= from || a.getPosition() >= to) {
                continue;
            }
            if (a.getPosition() >= from && b.getPosition() <= to) {
                writer.writeLine(a, b, a.getPosition() + shift);
            } else {
                double segmentFrom = Math.max(from, a.getPosition());
                writer.writeSegment(a, b, segmentFrom, Math.min(to, b.getPosition()), segmentFrom + shift);
            }
        }
        if (outside && to > last.getPosition()) {
            writer.writeAfterEnd(last, Math.max(last.getPosition(), from) + shift, to + shift);
        }
        writer.flush();
        return group.getPoints().isEmpty() ? null : new AutomationEdit(List.of(group));
    }
}
