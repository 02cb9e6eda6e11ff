/*
 * Turns a stream of curve points, lines and partial segments into points on a CurveOutput, placing
 * each at an output position and marking some as continued. A state field and two PointTrackers
 * record what was written last. When a before-start, after-end or continuable-segment call
 * repeats, it extends the previous output instead of starting a new run. A continued point is held
 * as pendingPoint until the next new run, when finishPending writes a non-continued copy of it and
 * resets the trackers. Consecutive plain writes of the same point at the same position are
 * dropped.
 */
package unnamed;

public class CurveSegmentWriter implements CurveWriter {
    public CurveSegmentWriter(final CurveOutput output) {
        super();
        this.state = WriterState.NONE;
        this.startTracker = new PointTracker(this);
        this.endTracker = new PointTracker(this);
        this.atStart = true;
        this.output = output;
        this.sourceDefinition = output.getDefinition();
        assert Asserts2.check(this.sourceDefinition != null);
    }

    @Override
    public void writeBeforeStart(final CurvePoint point, final double position, final double continuedPosition) {
        // Same point as the last before-start call: only the continued point is emitted and it
        // replaces pendingPoint, so no second plain point is written.
        if (this.state == WriterState.BEFORE_START_POINT && this.startTracker.matches(point)) {
            this.emitPoint(point, continuedPosition, true);
        }
        else {
            this.finishPending();
            // finishPending leaves atStart true, so the plain point has to come before the
            // continued one or the assertion in emitPoint fails.
            this.writePoint(point, position);
            this.emitPoint(point, continuedPosition, true);
            this.state = WriterState.BEFORE_START_POINT;
            this.startTracker.track(point);
        }
    }

    @Override
    public void writeLine(final CurvePoint start, final CurvePoint end, final double position) {
        this.finishPending();
        this.writePoint(start, position);
        // The end keeps its distance from the start; for example start at 2, end at 5 and position
        // 10 write points at 10 and 13.
        this.writePoint(end, position + end.getPosition() - start.getPosition());
        this.state = WriterState.COMPLETE_LINE;
    }

    @Override
    public void writeSegment(final CurvePoint start, final CurvePoint end, final double from, final double to, final double position) {
        // When the call picks up where the last continuable segment stopped, its start is already
        // in the output, so only the new end is added.
        if (!this.canContinueSegment(start, end, from, to)) {
            this.finishPending();
            if (from == start.getPosition()) {
                this.writePoint(start, position);
            }
            else {
                this.writePoint(start.interpolate(end, FiniteCheck.ensureFinite(from), this.sourceDefinition), position);
            }
        }
        if (to == end.getPosition()) {
            // position stands for from, so with from 1, to 3 and position 10 the end lands at 12.
            this.writePoint(end, position + to - from);
            this.state = WriterState.FINISHED_SEGMENT;
        }
        else {
            this.emitPoint(start.interpolate(end, FiniteCheck.ensureFinite(to), this.sourceDefinition), position + to - from, true);
            this.state = WriterState.SEGMENT_THAT_CAN_BE_CONTINUED;
            this.startTracker.track(start);
            this.lastStart = from;
            this.lastEnd = to;
            this.endTracker.track(end);
        }
    }

    private boolean canContinueSegment(final CurvePoint start, final CurvePoint end, final double from, final double to) {
        if (this.state != WriterState.SEGMENT_THAT_CAN_BE_CONTINUED) {
            return false;
        }
        if (!this.startTracker.matches(start)) {
            return false;
        }
        if (!this.endTracker.matches(end)) {
            return false;
        }
        // Continuing needs from in the half-open range (lastStart, lastEnd]. After a segment from
        // 0 to 2, a call from 2 to 3 continues, while a call from 0 again or one ending at 2 again
        // starts a new run.
        if (from <= this.lastStart || from > this.lastEnd) {
            return false;
        }
        if (to == this.lastEnd) {
            return false;
        }
        return true;
    }

    @Override
    public void writeAfterEnd(final CurvePoint point, final double position, final double continuedPosition) {
        if (this.state == WriterState.AFTER_END_POINT && this.startTracker.matches(point)) {
            this.emitPoint(point, continuedPosition, true);
        }
        else {
            this.finishPending();
            this.writePoint(point, position);
            this.emitPoint(point, continuedPosition, true);
            this.state = WriterState.AFTER_END_POINT;
            this.startTracker.track(point);
        }
    }

    private void finishPending() {
        if (this.pendingPoint != null) {
            // A fresh copy of the pending point is written as non-continued, leaving the object
            // already passed to the output as continued untouched.
            this.output.addPoint(this.copyPoint(this.pendingPoint), false);
            this.pendingPoint = null;
        }
        this.startTracker.reset();
        this.endTracker.reset();
        this.atStart = true;
        assert Asserts2.check(this.atStart);
    }

    private void writePoint(final CurvePoint point, final double position) {
        this.emitPoint(point, position, false);
    }

    private void emitPoint(final CurvePoint point, final double position, final boolean continued) {
        assert Asserts2.check(this.atStart ? (!continued) : true);
        this.atStart = false;
        final double finitePosition = FiniteCheck.ensureFinite(position);
        // Continued points are always emitted; a plain point is skipped only when it is the same
        // object at the same position as the last remembered plain point.
        if (continued || this.lastPoint != point || this.lastPosition != finitePosition) {
            CurvePoint each;
            // points that belong to a parent are copied before their position is changed
            if (point.getParent() != null) {
                each = this.copyPoint(point);
            }
            else {
                each = point;
            }
            each.setPosition(finitePosition);
            this.output.addPoint(each, continued);
            // Only plain, parent-owned points are remembered for that check; any other write
            // clears lastPoint, so the next point is always emitted.
            if (!continued && point.getParent() != null) {
                this.lastPoint = point;
                this.lastPosition = finitePosition;
            }
            else {
                this.lastPoint = null;
            }
            this.pendingPoint = (continued ? each : null);
            assert Asserts2.check(this.lastPoint != null ? (this.lastPoint.getParent() != null) : true);
        }
    }

    /**
     * The cloner is created on first use and reused for every later copy.
     */
    private CurvePoint copyPoint(final CurvePoint curvePoint) {
        if (this.pointCache == null) {
            this.pointCache = new com.drarovan.ramona.core.ObjectCloner();
        }
        return this.pointCache.copy(curvePoint, com.drarovan.ramona.core.CloneOptions.STANDARD);
    }

    @Override
    public void flush() {
        this.output.finish();
    }

    final CurveDefinition sourceDefinition;
    private final CurveOutput output;
    private WriterState state;
    private final PointTracker startTracker;
    private final PointTracker endTracker;
    private CurvePoint lastPoint;
    private double lastPosition;
    private CurvePoint pendingPoint;
    private double lastStart;
    private double lastEnd;
    private com.drarovan.ramona.core.ObjectCloner pointCache;
    private boolean atStart;
}
