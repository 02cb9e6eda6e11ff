package com.drarovan.flt.widget.core.timeline;

import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.Selection;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChoiceGrid;
import unnamed.Clip;
import unnamed.CompRegion;
import unnamed.GridSource;
import unnamed.GridSubdivision;
import unnamed.LayerHost;
import unnamed.LayerRegistry;
import unnamed.Modifiers;
import unnamed.PaintMode;
import unnamed.FloatDocument;
import unnamed.RegionList;
import unnamed.Target;
import unnamed.TimeMapper;
import unnamed.TimelineModel;
import unnamed.Track;

/**
 * The arranger: the document's tracks one under the other, each a lane of its clips ({@link ClipTimeline}) and,
 * when it has comp regions, a lane of them ({@link CompRegionTimeline}), over a grid ({@link GridWidget}) below a
 * ruler. Presses, drags and releases go to the lane under the pointer; what is selected is the document's.
 */
public class TimelineEditor extends TimelineEditorModel implements GridSource {
    public static final int RULER_HEIGHT = 20;
    static final long CLIP_LANE_HEIGHT = 56;
    static final long COMP_LANE_HEIGHT = 28;

    private FloatDocument project;
    private TimelineModel model;
    private GridWidget grid;
    private GridSubdivision subdivision = GridSubdivision.STRAIGHT;
    private TimelineTool tool = TimelineTool.MOVE_CLIPS;
    private final List<AbstractTimeline> lanes = new ArrayList<>();
    private double timeSelectionStart;
    private double timeSelectionEnd;
    private AbstractTimeline pressed;
    private double pressedTop;

    /** The arranger of the given document, the given number of pixels wide, at the given zoom. */
    public static TimelineEditor create(final FloatDocument project, final long width, final double pixelsPerQuarterNote) {
        final TimelineEditor editor = new TimelineEditor();
        editor.project = project;
        editor.model = new TimelineModel(new RegionList(List::of), project.getTimeSignature(), width, pixelsPerQuarterNote);
        editor.grid = GridWidget.create(editor);
        editor.initialize();
        editor.refresh();
        return editor;
    }

    protected TimelineEditor() {
    }

    @Override
    public TimelineEditorType getType() {
        return TimelineEditorType.INSTANCE;
    }

    @Override
    public TimelineEditorModel copy() {
        return (TimelineEditorModel) new ObjectCopier().copy(this);
    }

    public FloatDocument getDocument() {
        return project;
    }

    public TimelineModel getModel() {
        return model;
    }

    @Override
    public TimelineModel getTimeline() {
        return model;
    }

    @Override
    public Selection getDocumentSelection() {
        return project.getSelectedItems();
    }

    @Override
    public GridSubdivision getSubdivision() {
        return subdivision;
    }

    public void setSubdivision(final GridSubdivision subdivision) {
        this.subdivision = subdivision;
    }

    /** The chooser of the grid's subdivision: the four subdivisions, named and placed two by two. */
    public ChoiceGrid createSubdivisionChooser() {
        final SubdivisionLabelProvider labels = new SubdivisionLabelProvider();
        final ChoiceGrid chooser = new ChoiceGrid(new SubdivisionWidgetInserter(), value -> setSubdivision((GridSubdivision) value));
        for (final GridSubdivision value : GridSubdivision.values()) {
            chooser.addChoice(labels.getLabel(value), value);
        }
        return chooser;
    }

    public GridWidget getGrid() {
        return grid;
    }

    /** The distance between the grid's lines (quarter notes), which drags snap to. */
    public double getGridDensity() {
        return grid.getDensity();
    }

    TimelineTool getTool() {
        return tool;
    }

    void setTool(final TimelineTool tool) {
        this.tool = tool;
    }

    /** The time selection: from its start to its end (quarter notes); empty when they are the same. */
    public void setTimeSelection(final double start, final double end) {
        timeSelectionStart = start;
        timeSelectionEnd = end;
    }

    public double getTimeSelectionStart() {
        return timeSelectionStart;
    }

    public double getTimeSelectionEnd() {
        return timeSelectionEnd;
    }

    /**
     * Deletes the time selection from the track: the clips that start in it go, a clip that reaches into it ends
     * where it begins, and the clips after it move back by its length.
     */
    void deleteTime(final Track track) {
        final double start = timeSelectionStart;
        final double length = timeSelectionEnd - timeSelectionStart;
        for (final Clip clip : new ArrayList<>(track.getClips())) {
            if (clip.getTime() >= start && clip.getTime() < start + length) {
                track.removeClip(clip);
            } else if (clip.getTime() >= start + length) {
                clip.setTime(clip.getTime() - length);
            } else if (clip.getEndTime() > start) {
                clip.setDuration(start - clip.getTime());
            }
        }
    }

    /** Makes a lane for each track (and its comp regions), as the document now has them. */
    public void refresh() {
        lanes.clear();
        for (final Track track : project.getTracks()) {
            final ClipTimeline clips = ClipTimeline.create(track, model);
            clips.setHeight(CLIP_LANE_HEIGHT);
            clips.setOwner(this);
            lanes.add(clips);
            if (!track.getCompRegions().isEmpty()) {
                final CompRegionTimeline regions = CompRegionTimeline.create(true, model.withRegions(new RegionList(track::getCompRegions)));
                regions.setHeight(COMP_LANE_HEIGHT);
                regions.setOwner(this);
                lanes.add(regions);
            }
        }
    }

    public List<AbstractTimeline> getLanes() {
        return lanes;
    }

    /** Selects the given object in the document: alone, or added to what is selected when extending. */
    public void select(final Target object, final boolean extend) {
        if (extend) {
            getSelection().add(object);
        } else {
            getSelection().select(object);
        }
    }

    public List<Clip> getSelectedClips() {
        final List<Clip> clips = new ArrayList<>();
        for (final Object item : getSelection().getItems()) {
            if (item instanceof Clip) {
                clips.add((Clip) item);
            }
        }
        return clips;
    }

    /** A press at the given point of the arranger (below the ruler) goes to the lane there. */
    public void press(final double x, final double y, final Modifiers modifiers) {
        pressed = null;
        double top = RULER_HEIGHT;
        for (final AbstractTimeline lane : lanes) {
            if (y >= top && y < top + lane.getHeight()) {
                pressed = lane;
                pressedTop = top;
                lane.press(x, y - top, modifiers);
                return;
            }
            top += lane.getHeight();
        }
        getSelection().clear();
    }

    public void drag(final double x, final double y, final Modifiers modifiers) {
        if (pressed != null) {
            pressed.drag(x, y - pressedTop, modifiers);
        }
    }

    public void release(final double x, final double y, final Modifiers modifiers) {
        if (pressed != null) {
            pressed.release(x, y - pressedTop, modifiers);
            pressed = null;
        }
    }

    /** Draws the arranger: the ruler (with the time selection), the grid, each lane with its clips' waveforms or its comp
     * regions, and the transport's position. */
    public void paint(final GraphicsOutput g, final double left, final double top, final double height) {
        g.setSource(0.13, 0.13, 0.15);
        g.rectangle(left, top, model.getWidth(), height);
        g.fill();
        grid.paint(g, top, height);
        if (timeSelectionEnd > timeSelectionStart) {
            final double x = model.timeToPixel(timeSelectionStart);
            g.setSource(0.2, 0.24, 0.32);
            g.rectangle(x, top, model.timeToPixel(timeSelectionEnd) - x, RULER_HEIGHT);
            g.fill();
        }
        double y = top + RULER_HEIGHT;
        for (final AbstractTimeline lane : lanes) {
            if (lane instanceof ClipTimeline) {
                paintClips(g, (ClipTimeline) lane, y);
            } else {
                paintCompRegions(g, (CompRegionTimeline) lane, y);
            }
            g.setSource(0.08, 0.08, 0.09);
            g.rectangle(left, y + lane.getHeight() - 1, model.getWidth(), 1);
            g.fill();
            y += lane.getHeight();
        }
        final double playhead = model.timeToPixel(new TimeMapper(project.getTimeSignature()).toQuarterNotes(project.getTransport().getPosition()));
        g.setSource(0.95, 0.55, 0.15);
        g.rectangle(Math.floor(playhead), top, 1, height);
        g.fill();
    }

    private void paintClips(final GraphicsOutput g, final ClipTimeline lane, final double top) {
        final Track track = lane.getTrack();
        final LayerHost host = new LayerHost(g, model, top, lane.getHeight(), getSelection());
        final LayerRegistry layers = new LayerRegistry(host, false, project.getTimeSignature());
        layers.begin(model.getViewStart(), model.getVisibleDuration());
        for (final Clip clip : track.getClips()) {
            host.paintClipBox(clip, track.getColor());
            if (clip.getSample() == null) {
                continue;
            }
            layers.paint(host.segmentOf(clip), PaintMode.NORMAL, 0, clip.getTime(), clip.getContentOffset(), clip.getContentOffset() + clip.getDuration(), 0, 0, false, 0, 0);
        }
        layers.finish();
    }

    private void paintCompRegions(final GraphicsOutput g, final CompRegionTimeline lane, final double top) {
        for (final Object item : lane.getRegions().getItems()) {
            final CompRegion region = (CompRegion) item;
            final boolean selected = getSelection().contains(region);
            final double x = model.timeToPixel(region.getTime());
            final double gainBar = Math.max(1, (region.getGain() + 60) / 72 * (lane.getHeight() - 4));
            g.setSource(selected ? 0.55 : 0.35, selected ? 0.45 : 0.4, 0.3);
            g.rectangle(x, top + 1, model.timeToPixel(region.getEndTime()) - x - 1, lane.getHeight() - 2);
            g.fill();
            g.setSource(0.9, 0.75, 0.3);
            g.rectangle(x, top + lane.getHeight() - 2 - gainBar, 3, gainBar);
            g.fill();
        }
    }
}
