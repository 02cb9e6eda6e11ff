package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import java.util.Collection;

import unnamed.Interaction;
import unnamed.Modifiers;
import unnamed.Target;

/**
 * A press that drags: the press selects the target (if asked to: alone, or kept with the others selected when it
 * is one of them), the moves drive the action, the release ends it. A release where the press was selects the
 * target alone.
 */
public class DragInteraction implements Interaction {
    private final DragAction action;
    private final Target target;
    private final Collection targets;
    private final TimelineEditor owner;
    private final boolean selectTarget;
    private final boolean selectAlone;
    private DoublePoint origin;
    private boolean moved;

    public DragInteraction(final DragAction action, final Target target, final Collection targets, final TimelineEditor owner,
                           final boolean selectTarget, final boolean selectAlone) {
        this.action = action;
        this.target = target;
        this.targets = targets;
        this.owner = owner;
        this.selectTarget = selectTarget;
        this.selectAlone = selectAlone;
    }

    public DragAction getAction() {
        return action;
    }

    @Override
    public void start(final DoublePoint point, final Modifiers modifiers) {
        origin = point;
        if (selectTarget && (selectAlone || !owner.getSelection().contains(target))) {
            owner.select(target, false);
        }
        action.begin(targets);
    }

    @Override
    public void drag(final DoublePoint point, final Modifiers modifiers) {
        moved = moved || point.getX() != origin.getX() || point.getY() != origin.getY();
        action.dragBy(point.getX() - origin.getX(), point.getY() - origin.getY(), modifiers);
    }

    @Override
    public void release(final DoublePoint point, final Modifiers modifiers) {
        drag(point, modifiers);
        if (moved) {
            action.finish();
        } else if (selectTarget) {
            owner.select(target, false);
        }
    }
}
