package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import java.util.Collection;

import unnamed.Modifiers;

/** Drags out the editor's time selection, from where the drag began to where it is, snapped to the grid. */
public class TimeSelectionDragAction extends DragAction {
    private final TimelineEditor editor;
    private final double origin;
    private final double gridDensity;

    public TimeSelectionDragAction(final TimelineEditor editor, final double origin, final double gridDensity) {
        this.editor = editor;
        this.origin = origin;
        this.gridDensity = gridDensity;
    }

    private double snap(final double value) {
        return Math.max(0, gridDensity > 0 ? Math.round(value / gridDensity) * gridDensity : value);
    }

    @Override
    public void begin(final Collection targets) {
        editor.setTimeSelection(snap(origin), snap(origin));
    }

    @Override
    public void dragBy(final double dx, final double dy, final Modifiers modifiers) {
        final double other = snap(origin + dx / editor.getModel().getPixelsPerQuarterNote());
        editor.setTimeSelection(Math.min(snap(origin), other), Math.max(snap(origin), other));
    }

    @Override
    public void finish() {
        // The selection is the editor's as it is dragged; nothing of the document changes.
    }
}
