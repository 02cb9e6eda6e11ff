package com.drarovan.flt.widget.core.timeline;

import com.drarovan.graphics.GraphicsOutput;

import java.util.ArrayList;
import java.util.List;

import unnamed.GridSource;
import unnamed.TimelineModel;
import unnamed.WidgetBase;

/**
 * A time line's grid: lines a step apart, the step the shortest power of two of quarter notes whose lines are at
 * least {@link #MIN_SPACING} pixels apart, divided as the source's subdivision says. Bar lines are drawn stronger.
 */
public abstract class AbstractGridDisplay extends WidgetBase {
    /** The closest (pixels) two straight grid lines come. */
    public static final double MIN_SPACING = 12;

    private GridSource source;

    protected AbstractGridDisplay() {
    }

    protected void initBase(final GridSource source) {
        this.source = source;
    }

    protected void setUpGrid() {
        assert unnamed.Assertions.check(source != null);
    }

    protected void finishInit() {
        initialize();
    }

    public GridSource getSource() {
        return source;
    }

    /** The distance between grid lines, in quarter notes. */
    public double getDensity() {
        final double pixels = source.getTimeline().getPixelsPerQuarterNote();
        double step = 1;
        while (step * pixels < MIN_SPACING) {
            step *= 2;
        }
        while (step / 2 * pixels >= MIN_SPACING) {
            step /= 2;
        }
        return step * source.getSubdivision().factor();
    }

    /** The times of the grid lines in view. */
    public List<Double> getLines() {
        final TimelineModel view = source.getTimeline();
        final double step = getDensity();
        final double end = view.getViewStart() + view.getVisibleDuration();
        final List<Double> lines = new ArrayList<>();
        for (long i = (long) Math.ceil(view.getViewStart() / step); i * step <= end; i++) {
            lines.add(i * step);
        }
        return lines;
    }

    /** Draws the grid lines over the given height, from the given top. */
    public void paint(final GraphicsOutput g, final double top, final double height) {
        final TimelineModel view = source.getTimeline();
        final double bar = view.getTimeSignature().getBarLength();
        for (final double time : getLines()) {
            final boolean onBar = Math.abs(time / bar - Math.rint(time / bar)) < 1e-9;
            g.setSource(onBar ? 0.42 : 0.27, onBar ? 0.42 : 0.27, onBar ? 0.45 : 0.3);
            g.rectangle(Math.floor(view.timeToPixel(time)), top, 1, height);
            g.fill();
        }
    }
}
