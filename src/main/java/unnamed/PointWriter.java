package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Points of a clip moved to the arranger: each at the clip's start plus its position in the clip.
 */
public class PointWriter {
    private final double offset;
    private final Lane lane;
    private final List<CurvePoint> points = new ArrayList<>();

    private PointWriter(double offset, Lane lane) {
        this.offset = offset;
        this.lane = lane;
    }

    public static PointWriter create(ClipContext clip, Lane lane) {
        return new PointWriter(clip.getStart(), lane);
    }

    public void add(AutomationPoint point) {
        points.add(new CurvePoint(offset + point.getPosition(), point.getValue()));
    }

    public Lane getLane() {
        return lane;
    }

    public List<CurvePoint> getPoints() {
        return points;
    }
}
