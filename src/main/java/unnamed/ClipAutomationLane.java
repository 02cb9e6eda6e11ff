package unnamed;

/**
 * One automation lane of a clip: the curve of a target's lane, its positions from the clip's start.
 */
public class ClipAutomationLane {
    private final Lane lane;
    private final CurveDefinition descriptor;
    private final TimeBase timeBase;
    private final CurveHost curve;
    private ClipContext clip;

    private ClipAutomationLane(Lane lane, CurveDefinition descriptor, TimeBase timeBase) {
        this.lane = lane;
        this.descriptor = descriptor;
        this.timeBase = timeBase;
        this.curve = new CurveHost(descriptor);
    }

    public static ClipAutomationLane create(Lane lane, CurveDefinition descriptor, TimeBase timeBase) {
        return new ClipAutomationLane(lane, descriptor, timeBase);
    }

    public Lane getLane() {
        return lane;
    }

    public CurveDefinition getDescriptor() {
        return descriptor;
    }

    public CurveHost getCurve() {
        return curve;
    }

    /** Where the clip the lane is in starts in the arranger (0 while in none). */
    public double getClipStart() {
        return clip == null ? 0.0 : clip.getStart();
    }

    void setClip(ClipContext clip) {
        this.clip = clip;
    }

    /** A writer of points into this lane, each replacing what the lane had from the one written before it. */
    public EnvelopeWriter getWriter() {
        return new EnvelopeWriter(curve);
    }
}
