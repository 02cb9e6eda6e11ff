package com.drarovan.flt.widget.core.timeline;

import unnamed.ArrangerTarget;
import unnamed.BreakpointCurve;
import unnamed.Modifiers;
import unnamed.SnapGrid;
import unnamed.TimelineModel;

/**
 * An automation lane of the arranger: the document's curve of a parameter of a track. A drag on it draws the curve
 * through the lane's {@link ArrangerTarget} (at the grid's lines: a {@link BreakpointCurve} snap grid), the value
 * from 0 at the lane's bottom to 1 at its top.
 */
public class AutomationTimeline extends AbstractTimeline {
    private ArrangerTarget target;

    public static AutomationTimeline create(final ArrangerTarget target, final TimelineModel view) {
        final AutomationTimeline timeline = new AutomationTimeline();
        timeline.target = target;
        timeline.initTimeline(false, view);
        timeline.setUpTimeline();
        timeline.finishInit();
        return timeline;
    }

    protected AutomationTimeline() {
    }

    public ArrangerTarget getTarget() {
        return target;
    }

    /** The value at the given height in the lane. */
    public double valueAt(final double y) {
        return 1 - (y - 1) / (getHeight() - 2);
    }

    /** The height in the lane of the given value. */
    public double yOf(final double value) {
        return 1 + (1 - value) * (getHeight() - 2);
    }

    /** The grid's lines over the view, which a drawn point snaps to. */
    SnapGrid grid() {
        final double density = getOwner().getGridDensity();
        final double first = Math.floor(getModel().getViewStart() / density);
        final int count = (int) Math.ceil(getModel().getVisibleDuration() / density) + 2;
        final double[] lines = new double[count];
        for (int i = 0; i < count; i++) {
            lines[i] = (first + i) * density;
        }
        return new BreakpointCurve(lines);
    }

    @Override
    public void press(final double x, final double y, final Modifiers modifiers) {
        drag(x, y, modifiers);
    }

    @Override
    public void drag(final double x, final double y, final Modifiers modifiers) {
        target.drag(grid().nearest(xToTime(x)), valueAt(y));
    }

    @Override
    public void release(final double x, final double y, final Modifiers modifiers) {
        target.endDrag();
    }
}
