package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractTimeline;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;
import com.drarovan.windowing_system.CursorShape;
import com.drarovan.windowing_system.StandardCursorShape;

import java.util.Collection;

import unnamed.CompRegion;
import unnamed.Cursor;
import unnamed.Modifiers;

/** Drags a comp region's gain: up raises it, down lowers it, a tenth of a dB a pixel, from -60 to +12 dB. */
public class CompRegionGainDragAction extends DragAction {
    static final double DB_PER_PIXEL = 0.1;
    static final double MIN_GAIN = -60;
    static final double MAX_GAIN = 12;

    private final TimelineEditor owner;
    private final CompRegion region;
    private double startGain;
    private double gain;

    public CompRegionGainDragAction(final AbstractTimeline timeline, final Cursor cursor, final TimelineEditor owner, final CompRegion region) {
        this.owner = owner;
        this.region = region;
    }

    public CompRegion getRegion() {
        return region;
    }

    @Override
    public void begin(final Collection targets) {
        startGain = region.getGain();
        gain = startGain;
    }

    @Override
    public void dragBy(final double dx, final double dy, final Modifiers modifiers) {
        gain = Math.max(MIN_GAIN, Math.min(MAX_GAIN, startGain - dy * DB_PER_PIXEL));
    }

    @Override
    public void finish() {
        if (gain != startGain) {
            owner.getDocument().edit(() -> region.setGain(gain));
        }
    }

    @Override
    public CursorShape getCursor(final double x, final double y, final Modifiers modifiers) {
        return StandardCursorShape.RESIZE_TOP;
    }
}
