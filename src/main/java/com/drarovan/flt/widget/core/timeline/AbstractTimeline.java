package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.interaction.DragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.TimeDragAction;
import com.drarovan.flt.widget.core.timeline.renderer.TimelineRenderer;
import com.drarovan.graphics.RenderContext;

import java.util.Collections;

import unnamed.ContextMenu;
import unnamed.Assertions;
import unnamed.Cursor;
import unnamed.CursorFactory;
import unnamed.FloatParamHost;
import unnamed.IndexedPoint;
import unnamed.Interaction;
import unnamed.InteractionContext;
import unnamed.MenuContext;
import unnamed.Modifiers;
import unnamed.RegionList;
import unnamed.Target;
import unnamed.TimelineModel;
import unnamed.WidgetBase;

/**
 * A lane of the time line: shows the objects of its model over its width and height, and turns a press on it into
 * an interaction ({@link #createInteraction}) that the pointer's moves and release drive.
 */
public abstract class AbstractTimeline extends WidgetBase implements FloatParamHost {
    /** How far into the lane (pixels) its top and bottom edges reach. */
    protected long edgeZone = 8;

    private boolean nested;
    private TimelineModel model;
    private TimelineEditor owner;
    /**
     * In pixels. Lanes of the arranger set their own height right after creation.
     */
    private long height = 48;
    private Cursor cursor;
    /**
     * The interaction of the press in progress; null between presses, or when the press called for
     * none.
     */
    private Interaction interaction;

    protected AbstractTimeline() {
    }

    /**
     * Must run before anything that reads the model. The null check only runs with assertions
     * enabled.
     */
    protected void initTimeline(final boolean nested, final TimelineModel model) {
        assert Assertions.check(model != null);
        this.nested = nested;
        this.model = model;
    }

    /**
     * The cursor stays null until this runs.
     */
    protected void setUpTimeline() {
        cursor = getDefaultCursor();
    }

    protected void finishInit() {
        initialize();
    }

    public TimelineModel getModel() {
        return model;
    }

    /** Whether the lane is shown inside another (a track's lane) rather than on its own. */
    public boolean isNested() {
        return nested;
    }

    public TimelineEditor getOwner() {
        return owner;
    }

    void setOwner(final TimelineEditor owner) {
        this.owner = owner;
    }

    public RegionList getRegions() {
        return model.getRegions();
    }

    public long getWidth() {
        return model.getWidth();
    }

    public long getHeight() {
        return height;
    }

    public void setHeight(final long height) {
        this.height = height;
    }

    public double xToTime(final double x) {
        return model.pixelToTime(x);
    }

    public double timeToX(final double time) {
        return model.timeToPixel(time);
    }

    /** How far the given edge zone reaches into this lane: at most a quarter of its height. */
    protected long getEdgeWidth(final long zone) {
        // Integer division: a 48-pixel lane allows 12, so a zone of 8 stays 8; a 24-pixel lane
        // caps it at 6.
        return Math.min(zone, height / 4);
    }

    /** Whether the point lies in the right half of the lane. */
    public boolean isInRightZone(final double xPos, final double yPos) {
        // Integer halving of the width: at width 101 the middle is 50, so x 50.5 already counts as
        // right. yPos is not used.
        return xPos > getWidth() / 2;
    }

    public Cursor getDefaultCursor() {
        return CursorFactory.normal();
    }

    public Cursor getCursor() {
        return cursor;
    }

    /** The object of the lane at the given point, or null. */
    public Target hit(final double x, final double y) {
        // Only the time under x decides; y plays no part.
        final IndexedPoint found = getRegions().findAt(xToTime(x));
        return found instanceof Target ? (Target) found : null;
    }

    /**
     * What a press at the given point on the given object does; the lane in general drags an object of the time
     * line in time (snapped to the grid) and does nothing elsewhere (null).
     */
    protected Interaction createInteraction(final DoublePoint point, final Modifiers modifiers, final InteractionContext eventContext,
                                            final TimelineRenderer renderer, final Target object, final RenderContext renderContext,
                                            final Bounds bounds, final double snapRange, final double gridRange) {
        if (object instanceof IndexedPoint) {
            final TimeDragAction action = new TimeDragAction(object, object, owner, gridRange);
            return new DragInteraction(action, object, Collections.singletonList(object), owner, true, false);
        }
        return null;
    }

    /** The context menu at the given point; the lane in general has none there (null). */
    protected ContextMenu createContextMenu(final double x, final double y, final Modifiers modifiers, final MenuContext context) {
        return null;
    }

    /** A press of the pointer's button at the given point: starts the interaction the point calls for. */
    public void press(final double x, final double y, final Modifiers modifiers) {
        final DoublePoint point = new DoublePoint(x, y);
        // The owner must be set before any press, since the grid density comes from it. The snap
        // range is 8 pixels in quarter notes: at 32 pixels per quarter note, 0.25. The contexts,
        // renderer and bounds are passed as null, so overrides must cope with that.
        interaction = createInteraction(point, modifiers, null, null, hit(x, y), null, null,
                SNAP_PIXELS / model.getPixelsPerQuarterNote(), owner.getGridDensity());
        if (interaction != null) {
            interaction.start(point, modifiers);
        }
    }

    public void drag(final double x, final double y, final Modifiers modifiers) {
        if (interaction != null) {
            interaction.drag(new DoublePoint(x, y), modifiers);
        }
    }

    public void release(final double x, final double y, final Modifiers modifiers) {
        if (interaction != null) {
            // The field is cleared before release runs, so an interaction that throws or starts a
            // new one leaves no stale state.
            final Interaction finished = interaction;
            interaction = null;
            finished.release(new DoublePoint(x, y), modifiers);
        }
    }

    /** The context menu for a press of the menu button at the given point, or null. */
    public ContextMenu contextMenu(final double x, final double y, final Modifiers modifiers) {
        // No menu context is passed; overrides get null.
        return createContextMenu(x, y, modifiers, null);
    }

    /** How close (pixels) a dragged object comes to a grid line before it snaps to it. */
    static final double SNAP_PIXELS = 8;

}
