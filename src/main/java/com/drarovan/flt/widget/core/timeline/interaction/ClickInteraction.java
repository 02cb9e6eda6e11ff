package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.AbstractTimeline;

import unnamed.Interaction;
import unnamed.InteractionContext;
import unnamed.Modifiers;
import unnamed.Target;

/**
 * A click: its release selects the object clicked (added to the selection when extending), else the fallback
 * object (the lane's track), else clears the selection.
 */
public class ClickInteraction implements Interaction {
    private final AbstractTimeline timeline;
    private final Target object;
    private final Target fallback;
    private final boolean extend;

    public ClickInteraction(final AbstractTimeline timeline, final Target object, final Target fallback, final DoublePoint point,
                            final InteractionContext context, final boolean extend) {
        this.timeline = timeline;
        this.object = object;
        this.fallback = fallback;
        this.extend = extend;
    }

    @Override
    public void start(final DoublePoint point, final Modifiers modifiers) {
        // A click acts when it is let go.
    }

    @Override
    public void drag(final DoublePoint point, final Modifiers modifiers) {
        // A click does nothing as the pointer moves: only where it is let go counts.
    }

    @Override
    public void release(final DoublePoint point, final Modifiers modifiers) {
        final Target chosen = object != null ? object : fallback;
        if (chosen != null) {
            timeline.getOwner().select(chosen, extend);
        } else {
            timeline.getOwner().getSelection().clear();
        }
    }
}
