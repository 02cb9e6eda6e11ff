package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import java.util.Collection;

import unnamed.Clip;
import unnamed.Modifiers;

/**
 * Drags an edge of a clip, snapped to the grid: its end (the duration), its start (the end stays, the content
 * follows the start) or its loop length. A clip is at least a grid step long. Unless the drag loops the clip, its
 * content bounds it: the start not before the content's start, the end not after the content's end; a looping
 * drag makes the clip loop.
 */
public class ClipEdgeDragAction extends DragAction {
    /** The edge dragged. */
    public enum Edge {
        START, END, LOOP_LENGTH
    }

    private final TimelineEditor editor;
    private final Clip clip;
    private final Edge edge;
    private final boolean looping;
    private final double gridDensity;
    private double startTime;
    private double startDuration;
    private double startOffset;
    private double startLoop;
    private double time;
    private double duration;
    private double offset;
    private double loop;

    public ClipEdgeDragAction(final TimelineEditor editor, final Clip clip, final Edge edge, final boolean looping, final double gridDensity) {
        this.editor = editor;
        this.clip = clip;
        this.edge = edge;
        this.looping = looping || edge == Edge.LOOP_LENGTH;
        this.gridDensity = gridDensity;
    }

    @Override
    public void begin(final Collection targets) {
        startTime = time = clip.getTime();
        startDuration = duration = clip.getDuration();
        startOffset = offset = clip.getContentOffset();
        startLoop = loop = clip.getLoopLength();
    }

    private double snap(final double value) {
        return gridDensity > 0 ? Math.round(value / gridDensity) * gridDensity : value;
    }

    @Override
    public void dragBy(final double dx, final double dy, final Modifiers modifiers) {
        final double moved = dx / editor.getModel().getPixelsPerQuarterNote();
        final double shortest = gridDensity > 0 ? gridDensity : 1e-3;
        final boolean bounded = !looping && !clip.isLooping() && clip.getSample() != null;
        switch (edge) {
            case END:
                double end = Math.max(startTime + shortest, snap(startTime + startDuration + moved));
                if (bounded) {
                    end = Math.min(end, startTime + clip.getContentLength() - startOffset);
                }
                duration = end - startTime;
                break;
            case START:
                final double endTime = startTime + startDuration;
                double start = Math.min(endTime - shortest, Math.max(0, snap(startTime + moved)));
                if (bounded) {
                    start = Math.max(start, startTime - startOffset);
                }
                time = start;
                duration = endTime - start;
                offset = startOffset + (start - startTime);
                break;
            default:
                loop = Math.max(shortest, snap(startLoop + moved));
        }
    }

    @Override
    public void finish() {
        editor.getDocument().edit(() -> {
            clip.setTime(time);
            clip.setDuration(duration);
            clip.setContentOffset(offset);
            clip.setLoopLength(loop);
            if (looping) {
                clip.setLooping(true);
            }
        });
    }
}
