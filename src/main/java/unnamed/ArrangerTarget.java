package unnamed;

/**
 * The arranger automation of a target: its lane's curve (positions in the arranger). Points are written into it,
 * recorded through a {@link BreakpointOptimizer} while the transport records, and drawn through a
 * {@link BreakpointDragger}.
 */
public class ArrangerTarget {
    private final Target target;
    private final Lane lane;
    private final CurveHost curve;
    private boolean expanded;
    private BreakpointOptimizer recorder;
    private BreakpointDragger dragger;

    public ArrangerTarget(Target target, Lane lane) {
        this(target, lane, new CurveHost(target.getDescriptor()));
    }

    // The lane of the given curve (one of the document's).
    public ArrangerTarget(Target target, Lane lane, CurveHost curve) {
        this.target = target;
        this.lane = lane;
        this.curve = curve;
    }

    public Target getTarget() {
        return target;
    }

    public Lane getLane() {
        return lane;
    }

    public CurveHost getCurve() {
        return curve;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Writes the given points into the curve, each replacing what the curve had since the one before. */
    public void apply(PointWriter writer) {
        EnvelopeWriter envelope = new EnvelopeWriter(curve);
        for (CurvePoint point : writer.getPoints()) {
            envelope.write(point);
        }
    }

    /**
     * Starts recording: the parameter had the given value before (-1: unknown); with smoothing (if the curve allows
     * it) what is within the tolerance of a line is dropped.
     */
    public void startRecording(double valueBefore, boolean smooth) {
        recorder = new BreakpointOptimizer(curve, curve.getDefinition(), valueBefore, smooth);
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /** Records the parameter's value at the given position. */
    public void record(double position, double value) {
        recorder.addPoint(curve.getDefinition().createPoint(position, value, 0.0), false);
    }

    public void stopRecording() {
        recorder.flush();
        recorder = null;
    }

    /** Draws the curve under the mouse, at the given position and value; a locked curve is not drawn on. */
    public void drag(double position, double value) {
        if (curve.getDefinition().isLocked()) {
            return;
        }
        if (dragger == null) {
            dragger = new BreakpointDragger(curve, curve.getDefinition(), -1.0);
        }
        dragger.dragTo(curve.getDefinition().createPoint(position, curve.getDefinition().clamp(value), 0.0), false);
    }

    public void endDrag() {
        dragger = null;
    }
}
