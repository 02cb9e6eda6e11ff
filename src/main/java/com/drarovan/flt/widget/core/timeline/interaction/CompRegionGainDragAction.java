/*
 * Sets a comp region's gain in dB from a vertical drag, starting from the gain read when the drag
 * begins and clamped to the limits below.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractTimeline;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;
import com.drarovan.windowing_system.CursorShape;
import com.drarovan.windowing_system.StandardCursorShape;

import unnamed.CompRegion;
import unnamed.Cursor;
import unnamed.Modifiers;

/** Drags a comp region's gain: up raises it, down lowers it, a tenth of a dB a pixel, from -60 to +12 dB. */
public class CompRegionGainDragAction extends CompRegionDragAction {
    static final double DB_PER_PIXEL = 0.1;
    static final double MIN_GAIN = -60;
    static final double MAX_GAIN = 12;

    public CompRegionGainDragAction(final AbstractTimeline timeline, final Cursor cursor, final TimelineEditor owner, final CompRegion region) {
        super(owner, region, region::getGain, region::setGain);
    }

    @Override
    public void dragBy(final double dx, final double dy, final Modifiers modifiers) {
        // Screen y grows downward, so dy is negated: from 0 dB, 50 pixels up (dy = -50) gives +5,
        // and 200 up gives 12 after the clamp.
        value = Math.max(MIN_GAIN, Math.min(MAX_GAIN, start - dy * DB_PER_PIXEL));
    }

    @Override
    public CursorShape getCursor(final double x, final double y, final Modifiers modifiers) {
        return StandardCursorShape.RESIZE_TOP;
    }
}
