package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.IndexedPoint;
import unnamed.Modifiers;
import unnamed.Target;

/**
 * Moves objects of the time line in time by the drag's distance. The snapping object's new time is snapped to
 * the grid (of the given density, in quarter notes; none at 0) and all move by the same distance: the timing
 * object alone, or every dragged object when the drag may move several.
 */
public class TimeDragAction extends DragAction {
    private final Target timingObject;
    private final Target snappingObject;
    private final TimelineEditor editor;
    private final double gridDensity;
    private final Map<IndexedPoint, Double> startTimes = new LinkedHashMap<>();
    private double delta;
    private boolean multiple;

    public TimeDragAction(final Target timingObject, final Target snappingObject, final TimelineEditor editor, final double gridDensity) {
        this.timingObject = timingObject;
        this.snappingObject = snappingObject;
        this.editor = editor;
        this.gridDensity = gridDensity;
    }

    /** Whether the drag moves all the dragged objects; in general it moves the timing object alone. */
    protected boolean canDragMultiple(final Modifiers modifiers) {
        return false;
    }

    @Override
    public void begin(final Collection targets) {
        startTimes.clear();
        for (final Object target : targets) {
            startTimes.put((IndexedPoint) target, ((IndexedPoint) target).getTime());
        }
        startTimes.putIfAbsent((IndexedPoint) timingObject, ((IndexedPoint) timingObject).getTime());
        startTimes.putIfAbsent((IndexedPoint) snappingObject, ((IndexedPoint) snappingObject).getTime());
    }

    @Override
    public void dragBy(final double dx, final double dy, final Modifiers modifiers) {
        final double start = startTimes.get((IndexedPoint) snappingObject);
        double time = Math.max(0, start + dx / editor.getModel().getPixelsPerQuarterNote());
        if (gridDensity > 0) {
            time = Math.round(time / gridDensity) * gridDensity;
        }
        delta = time - start;
        multiple = canDragMultiple(modifiers);
    }

    /** The distance (quarter notes) the objects move by. */
    public double getDelta() {
        return delta;
    }

    /** The objects the drag moves. */
    public List<IndexedPoint> getMoved() {
        return multiple ? new ArrayList<>(startTimes.keySet()) : List.of((IndexedPoint) timingObject);
    }

    @Override
    public void finish() {
        if (delta != 0) {
            final List<IndexedPoint> moved = getMoved();
            editor.getDocument().edit(() -> {
                for (final IndexedPoint object : moved) {
                    object.setTime(startTimes.get(object) + delta);
                }
            });
        }
    }
}
