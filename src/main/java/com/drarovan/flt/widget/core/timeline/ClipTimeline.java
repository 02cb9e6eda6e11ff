package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.interaction.ClickInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.DragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.TimelineRenderer;
import com.drarovan.graphics.RenderContext;

import java.util.List;

import unnamed.Clip;
import unnamed.Interaction;
import unnamed.InteractionContext;
import unnamed.Modifiers;
import unnamed.RegionList;
import unnamed.Target;
import unnamed.TimelineModel;
import unnamed.Track;

/**
 * The lane of a track's clips. A press acts by the editor's tool: the move tool drags the clip (with every other
 * selected clip when it is one of them), the select tool selects, the delete tools delete; a press beside the
 * clips selects the track.
 */
public class ClipTimeline extends AbstractTimeline {
    private Track track;

    public static ClipTimeline create(final Track track, final TimelineModel view) {
        final ClipTimeline timeline = new ClipTimeline();
        timeline.track = track;
        timeline.initTimeline(false, view.withRegions(new RegionList(track::getClips)));
        timeline.setUpTimeline();
        timeline.finishInit();
        return timeline;
    }

    protected ClipTimeline() {
    }

    public Track getTrack() {
        return track;
    }

    public TimelineEditor getEditor() {
        return getOwner();
    }

    @Override
    protected Interaction createInteraction(final DoublePoint point, final Modifiers key, final InteractionContext eventContext,
                                            final TimelineRenderer renderer, final Target object, final RenderContext renderContext,
                                            final Bounds bounds, final double snapRange, final double gridRange) {
        if (!(object instanceof Clip)) {
            return new ClickInteraction(this, null, track, point, eventContext, false);
        }
        final Clip clip = (Clip) object;
        switch (getOwner().getTool()) {
            case SELECT_CLIPS:
                return new ClickInteraction(this, clip, track, point, eventContext, key.isShiftDown());
            case DELETE_CLIPS:
                getOwner().getProject().edit(() -> track.removeClip(clip));
                return null;
            case DELETE_SELECTED_CLIPS:
                final List<Clip> doomed = getOwner().getSelectedClips();
                getOwner().getProject().edit(() -> doomed.forEach(c -> c.getTrack().removeClip(c)));
                return null;
            default:
                final List<Clip> selected = getOwner().getSelectedClips();
                if (selected.size() > 1 && selected.contains(clip)) {
                    final MultiClipDragAction action = new MultiClipDragAction(this, clip, clip, gridRange, selected);
                    return new DragInteraction(action, clip, selected, getOwner(), true, false);
                }
                return super.createInteraction(point, key, eventContext, renderer, object, renderContext, bounds, snapRange, gridRange);
        }
    }
}
