/*
 * Shifts a comp region's offset by the drag's horizontal distance in quarter notes, with no grid
 * snapping; the base writes it once, if changed.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractTimeline;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;
import com.drarovan.windowing_system.CursorShape;
import com.drarovan.windowing_system.StandardCursorShape;

import unnamed.CompRegion;
import unnamed.Cursor;
import unnamed.Modifiers;

/** Slides the take inside a comp region: its offset follows the drag's distance in time; the region stays. */
public class SlideCompRegionDragAction extends CompRegionDragAction {
    public SlideCompRegionDragAction(final AbstractTimeline timeline, final TimelineEditor owner, final Cursor cursor, final CompRegion region) {
        super(owner, region, region::getOffset, region::setOffset);
    }

    @Override
    public void dragBy(final double dx, final double dy, final Modifiers modifiers) {
        // At 40 pixels per quarter note, an 80-pixel drag right from offset 1 gives 3; with no
        // clamp the offset may go negative.
        value = start + dx / owner.getModel().getPixelsPerQuarterNote();
    }

    @Override
    public CursorShape getCursor(final double x, final double y, final Modifiers modifiers) {
        return StandardCursorShape.MOVE;
    }
}
