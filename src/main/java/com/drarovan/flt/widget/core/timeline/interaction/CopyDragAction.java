package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import java.util.List;

import unnamed.Clip;
import unnamed.IndexedPoint;
import unnamed.Target;

/** Drags copies of clips: where the drag ends, a copy of each dragged clip is made (the clips stay), in one edit. */
public class CopyDragAction extends TimeDragAction {
    private final TimelineEditor editor;

    public CopyDragAction(final Clip clip, final TimelineEditor editor, final double gridDensity) {
        super(clip, clip, editor, gridDensity);
        this.editor = editor;
    }

    @Override
    protected boolean canDragMultiple(final unnamed.Modifiers modifiers) {
        return true;
    }

    @Override
    public void finish() {
        if (getDelta() != 0) {
            final List<IndexedPoint> copied = getMoved();
            editor.getDocument().edit(() -> {
                for (final IndexedPoint clip : copied) {
                    ((Clip) clip).copyTo(clip.getTime() + getDelta());
                }
            });
        }
    }
}
