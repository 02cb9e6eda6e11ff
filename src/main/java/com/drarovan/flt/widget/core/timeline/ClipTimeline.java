/*
 * The lane of one track's clips, turning each press into an Interaction by the owning editor's
 * current tool. create binds the track, gives the shared view the track's clips as its regions,
 * then runs the three setup steps in that order. createInteraction first handles the tools that do
 * not depend on what was hit, then falls back to a click that selects the track when no clip was
 * hit, and otherwise picks the action for the clip. Every edit runs inside the document's edit
 * call, and tools that act at once return null.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.interaction.ClickInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.ClipEdgeDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.CopyDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.DragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.TimeSelectionDragAction;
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
 * The lane of a track's clips. A press acts by the editor's tool ({@link TimelineTool}): the move tool drags the
 * clip (with every other selected clip when it is one of them), the copy tool drags copies, the select tool
 * selects, the delete tools delete clips or the time selection, the edge tools drag a clip's start, end or loop
 * length, the pencil draws an empty clip of a bar, the time selection tool drags out the time selection. A press
 * beside the clips selects the track.
 */
public class ClipTimeline extends AbstractTimeline {
    private Track track;

    public static ClipTimeline create(final Track track, final TimelineModel view) {
        final ClipTimeline timeline = new ClipTimeline();
        timeline.track = track;
        // The lane's regions are this track's clips, given as a supplier of them, so hits find
        // only this track's clips.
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
    protected Interaction createInteraction(final DoublePoint point, final Modifiers modifiers, final InteractionContext eventContext,
                                            final TimelineRenderer renderer, final Target object, final RenderContext renderContext,
                                            final Bounds bounds, final double snapRange, final double gridRange) {
        final TimelineEditor editor = getOwner();
        final double time = xToTime(point.getX());
        // These tools act whether or not a clip is under the pointer, so they come before the clip
        // check.
        switch (editor.getTool()) {
            case PENCIL:
                if (object == null) {
                    // The new clip's start snaps down to the grid: with gridRange 0.5 and time
                    // 3.7, floor(7.4) is 7, giving 3.5; a gridRange of zero or less keeps the raw
                    // time.
                    final double start = gridRange > 0 ? Math.floor(time / gridRange) * gridRange : time;
                    editor.getDocument().edit(() -> track.addClip(null, start, editor.getDocument().getTimeSignature().getBarLength()));
                }
                // The pencil only draws on empty space; a press on an object does nothing and
                // starts no interaction.
                return null;
            case TIME_SELECTION:
                return new DragInteraction(new TimeSelectionDragAction(editor, time, gridRange), track, List.of(), editor, false, false);
            case DELETE_TIME:
                editor.getDocument().edit(() -> editor.deleteTime(track));
                return null;
            default:
                break;
        }
        // A miss or a hit on something other than a clip becomes a click whose release selects the
        // track.
        if (!(object instanceof Clip)) {
            return new ClickInteraction(this, null, track, point, eventContext, false);
        }
        final Clip clip = (Clip) object;
        final List<Clip> selected = editor.getSelectedClips();
        // The group moves together only when the pressed clip is one of two or more selected; with
        // A and B selected, a press on C drags C alone.
        final List<Clip> dragged = selected.size() > 1 && selected.contains(clip) ? selected : List.of(clip);
        switch (editor.getTool()) {
            case SELECT_CLIPS:
                return new ClickInteraction(this, clip, track, point, eventContext, modifiers.isShiftDown());
            case DELETE_CLIPS:
                editor.getDocument().edit(() -> track.removeClip(clip));
                return null;
            case DELETE_SELECTED_CLIPS:
                // Each selected clip is removed from its own track, so this reaches clips in other
                // lanes too.
                editor.getDocument().edit(() -> selected.forEach(c -> c.getTrack().removeClip(c)));
                return null;
            case COPY_CLIPS:
                return new DragInteraction(new CopyDragAction(clip, editor, gridRange), clip, dragged, editor, true, false);
            case DRAG_CLIP_END:
            case DRAG_CLIP_END_LOOPING:
                return edgeDrag(clip, ClipEdgeDragAction.Edge.END, editor.getTool() == TimelineTool.DRAG_CLIP_END_LOOPING, gridRange);
            case DRAG_CLIP_START:
            case DRAG_CLIP_START_LOOPING:
                return edgeDrag(clip, ClipEdgeDragAction.Edge.START, editor.getTool() == TimelineTool.DRAG_CLIP_START_LOOPING, gridRange);
            case DRAG_CLIP_LOOP_LENGTH:
                // A loop-length drag always makes the clip loop.
                return edgeDrag(clip, ClipEdgeDragAction.Edge.LOOP_LENGTH, true, gridRange);
            default:
                // Move and any other tool fall here; a single clip gets the base lane's
                // interaction.
                if (dragged.size() > 1) {
                    final MultiClipDragAction action = new MultiClipDragAction(this, clip, clip, gridRange, dragged);
                    return new DragInteraction(action, clip, dragged, editor, true, false);
                }
                return super.createInteraction(point, modifiers, eventContext, renderer, object, renderContext, bounds, snapRange, gridRange);
        }
    }

    /**
     * Edge drags change only the pressed clip, even when other clips are selected.
     */
    private Interaction edgeDrag(final Clip clip, final ClipEdgeDragAction.Edge edge, final boolean looping, final double gridRange) {
        return new DragInteraction(new ClipEdgeDragAction(getOwner(), clip, edge, looping, gridRange), clip, List.of(clip), getOwner(), true, false);
    }
}
