package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractTimeline;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;
import com.drarovan.windowing_system.CursorShape;
import com.drarovan.windowing_system.StandardCursorShape;

import java.util.Collection;

import unnamed.CompRegion;
import unnamed.Cursor;
import unnamed.Modifiers;

/** Slides the take inside a comp region: its offset follows the drag's distance in time; the region stays. */
public class SlideCompRegionDragAction extends DragAction {
    private final TimelineEditor owner;
    private final CompRegion region;
    private double startOffset;
    private double offset;

    public SlideCompRegionDragAction(final AbstractTimeline timeline, final TimelineEditor owner, final Cursor cursor, final CompRegion region) {
        this.owner = owner;
        this.region = region;
    }

    public CompRegion getRegion() {
        return region;
    }

    @Override
    public void begin(final Collection targets) {
        startOffset = region.getOffset();
        offset = startOffset;
    }

    @Override
    public void dragBy(final double dx, final double dy, final Modifiers modifiers) {
        offset = startOffset + dx / owner.getModel().getPixelsPerQuarterNote();
    }

    @Override
    public void finish() {
        if (offset != startOffset) {
            owner.getDocument().edit(() -> region.setOffset(offset));
        }
    }

    @Override
    public CursorShape getCursor(final double x, final double y, final Modifiers modifiers) {
        return StandardCursorShape.MOVE;
    }
}
