package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import java.util.Collection;
import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;

import unnamed.CompRegion;

/**
 * What the drags of a comp region's values share: the value follows the drag from what it was at the drag's start,
 * and is set in one edit at the drag's end if it changed.
 */
public abstract class CompRegionDragAction extends DragAction {
    protected final TimelineEditor owner;
    private final CompRegion region;
    private final DoubleSupplier getter;
    private final DoubleConsumer setter;
    protected double start;
    protected double value;

    CompRegionDragAction(final TimelineEditor owner, final CompRegion region, final DoubleSupplier getter,
            final DoubleConsumer setter) {
        this.owner = owner;
        this.region = region;
        this.getter = getter;
        this.setter = setter;
    }

    public CompRegion getRegion() {
        return region;
    }

    @Override
    public void begin(final Collection targets) {
        start = getter.getAsDouble();
        value = start;
    }

    @Override
    public void finish() {
        if (value != start) {
            owner.getDocument().edit(() -> setter.accept(value));
        }
    }
}
