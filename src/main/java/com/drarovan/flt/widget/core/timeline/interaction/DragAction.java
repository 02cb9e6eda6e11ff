package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.windowing_system.CursorShape;
import com.drarovan.windowing_system.StandardCursorShape;

import java.util.Collection;

import unnamed.Modifiers;

/**
 * What a drag on the time line changes: it is begun with the objects it drags, follows the pointer's distance
 * from where the drag began, and makes its change to the document when the drag ends, as one edit.
 */
public abstract class DragAction {
    public abstract void begin(Collection targets);

    /** The pointer is the given distance (pixels) from where the drag began. */
    public abstract void dragBy(double dx, double dy, Modifiers modifiers);

    public abstract void finish();

    public CursorShape getCursor(final double x, final double y, final Modifiers modifiers) {
        return StandardCursorShape.DEFAULT;
    }
}
