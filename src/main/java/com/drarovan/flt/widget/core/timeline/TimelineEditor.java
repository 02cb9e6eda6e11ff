package com.drarovan.flt.widget.core.timeline;

import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.Selection;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrangerTarget;
import unnamed.ChoiceGrid;
import unnamed.Clip;
import unnamed.CurveHost;
import unnamed.CompRegion;
import unnamed.ContextMenu;
import unnamed.MenuBuilder;
import unnamed.GridSource;
import unnamed.GridSubdivision;
import unnamed.LayerHost;
import unnamed.LayerRegistry;
import unnamed.Modifiers;
import unnamed.NoteBase;
import unnamed.NoteClipBase;
import unnamed.NoteContainer;
import unnamed.NoteItem;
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
    /**
     * Lanes stack below the ruler in refresh order. Press, contextMenu and paint each sum these
     * heights the same way, so all three must agree.
     */
    public static final int RULER_HEIGHT = 20;
    static final long CLIP_LANE_HEIGHT = 56;
    static final long COMP_LANE_HEIGHT = 28;
    static final long AUTOMATION_LANE_HEIGHT = 40;

    private FloatDocument project;
    private TimelineModel model;
    private GridWidget grid;
    private GridSubdivision subdivision = GridSubdivision.STRAIGHT;
    private TimelineTool tool = TimelineTool.MOVE_CLIPS;
    private final List<AbstractTimeline> lanes = new ArrayList<>();
    private double timeSelectionStart;
    private double timeSelectionEnd;
    /**
     * The pressed lane and its top are kept, so drags and the release reach it even off the lane,
     * in its own coordinates.
     */
    private AbstractTimeline pressed;
    private double pressedTop;

    /** The arranger of the given document, the given number of pixels wide, at the given zoom. */
    public static TimelineEditor create(final FloatDocument project, final long width, final double pixelsPerQuarterNote) {
        final TimelineEditor editor = new TimelineEditor();
        editor.project = project;
        // The editor's own model holds no regions; each lane gets its regions through withRegions.
        editor.model = new TimelineModel(new RegionList(List::of), project.getTimeSignature(), width, pixelsPerQuarterNote);
        editor.grid = GridWidget.create(editor);
        editor.initialize();
        // refresh reads the project and model, so both are set before it runs.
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

    /** The tools' names, which {@link #setTool(String)} takes (the main window's page of tools). */
    public static List<String> getToolNames() {
        final List<String> names = new ArrayList<>();
        for (final TimelineTool tool : TimelineTool.values()) {
            names.add(tool.name());
        }
        return names;
    }

    public void setTool(final String name) {
        // Takes the exact, case-sensitive names from getToolNames; any other name throws
        // IllegalArgumentException.
        setTool(TimelineTool.valueOf(name));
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
        // An empty selection changes nothing.
        if (length == 0) {
            return;
        }
        // A copy of the list is iterated because removeClip changes the track's list.
        for (final Clip clip : new ArrayList<>(track.getClips())) {
            // Example, selection 4 to 6: a clip at 5 goes, a clip at 6 moves to 4, a clip from 2
            // to 5 is cut to end at 4. A clip from 3 to 8 also ends at 4; nothing after the
            // selection is kept.
            if (clip.getTime() >= start && clip.getTime() < start + length) {
                track.removeClip(clip);
            } else if (clip.getTime() >= start + length) {
                clip.setTime(clip.getTime() - length);
            } else if (clip.getEndTime() > start) {
                clip.setDuration(start - clip.getTime());
            }
        }
    }

    /** Makes a lane for each track (and its comp regions and automation curves), as the document now has them. */
    public void refresh() {
        // All lanes are rebuilt. Per track the order is clips, then comp regions (if any), then
        // one lane per automation target.
        lanes.clear();
        for (final Track track : project.getTracks()) {
            final ClipTimeline clips = ClipTimeline.create(track, model);
            clips.setHeight(CLIP_LANE_HEIGHT);
            clips.setOwner(this);
            lanes.add(clips);
            if (!track.getCompRegions().isEmpty()) {
                // Nested; its regions are the track's comp regions.
                final CompRegionTimeline regions = CompRegionTimeline.create(true, model.withRegions(new RegionList(track::getCompRegions)));
                regions.setHeight(COMP_LANE_HEIGHT);
                regions.setOwner(this);
                lanes.add(regions);
            }
            for (final ArrangerTarget automation : track.getAutomationTargets()) {
                final AutomationTimeline curve = AutomationTimeline.create(automation, model);
                curve.setHeight(AUTOMATION_LANE_HEIGHT);
                curve.setOwner(this);
                lanes.add(curve);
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
        // A new list on each call; selected items that are not clips are skipped.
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
        // y is in arranger coordinates; each lane gets y relative to its own top.
        double top = RULER_HEIGHT;
        for (final AbstractTimeline lane : lanes) {
            if (y >= top && y < top + lane.getHeight()) {
                // a clip of the lane's track takes the press before a note clip under it
                if (lane instanceof ClipTimeline && lane.hit(x, y - top) == null && pressNoteClip((ClipTimeline) lane, x, y - top)) {
                    return;
                }
                pressed = lane;
                pressedTop = top;
                lane.press(x, y - top, modifiers);
                return;
            }
            top += lane.getHeight();
        }
        // A press in the ruler or below the last lane clears the selection, and later drags and
        // the release are ignored.
        getSelection().clear();
    }

    /** The context menu of the lane at the given point (below the ruler), as a popup menu of its entry; null if none. */
    public MenuBuilder contextMenu(final double x, final double y, final Modifiers modifiers) {
        double top = RULER_HEIGHT;
        for (final AbstractTimeline lane : lanes) {
            if (y >= top && y < top + lane.getHeight()) {
                final ContextMenu menu = lane.contextMenu(x, y - top, modifiers);
                // The lane's menu becomes a popup of one item; choosing it calls choose with null.
                return menu == null ? null : new MenuBuilder().addItem(menu.getTitle(), () -> menu.choose(null));
            }
            top += lane.getHeight();
        }
        return null;
    }

    // Lowest and highest pitch a note clip shows, from the lane's bottom to its top.
    static final int LOW_PITCH = 36;
    /**
     * Sixty semitones spread over the lane's height.
     */
    static final int HIGH_PITCH = 96;

    private NoteClipBase noteClip;

    /** A press in a note clip of the lane's track adds a note there (a quarter note at the pitch of its height, as
     * one edit) and makes the clip the one the keys edit. */
    private boolean pressNoteClip(final ClipTimeline lane, final double x, final double y) {
        final double time = model.pixelToTime(x);
        for (final NoteClipBase clip : project.getNoteClips().getClips(lane.getTrack())) {
            if (time >= clip.getStart() && time < clip.getStart() + clip.getLength()) {
                // The top maps to 96 and the bottom to 36; y 28 in a 56-pixel lane gives 96 - 0.5
                // * 60 = 66.
                final int pitch = (int) Math.round(HIGH_PITCH - y / lane.getHeight() * (HIGH_PITCH - LOW_PITCH));
                ((NoteContainer) clip).makeNote(0, pitch, Math.floor((time - clip.getStart()) * 4) / 4, 1, 0.8);
                noteClip = clip;
                return true;
            }
        }
        // A press outside note clips ends key editing until the next press in one.
        noteClip = null;
        return false;
    }

    /** A key typed in the arranger: on the note clip pressed last, + and - transpose it by a semitone, z undoes. */
    public boolean key(final int character) {
        if (noteClip == null) {
            return false;
        }
        // '=' counts as '+'.
        if (character == '+' || character == '=') {
            project.getNoteClips().transpose(noteClip, 1);
        } else if (character == '-') {
            project.getNoteClips().transpose(noteClip, -1);
        } else if (character == 'z') {
            project.getNoteClips().getEditHistory().undo();
        } else {
            // Returns false for unhandled keys, so the caller can use them.
            return false;
        }
        return true;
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
        // An empty or reversed selection is not drawn.
        if (timeSelectionEnd > timeSelectionStart) {
            final double x = model.timeToPixel(timeSelectionStart);
            g.setSource(0.2, 0.24, 0.32);
            // The band covers only the ruler's height.
            g.rectangle(x, top, model.timeToPixel(timeSelectionEnd) - x, RULER_HEIGHT);
            g.fill();
        }
        double y = top + RULER_HEIGHT;
        for (final AbstractTimeline lane : lanes) {
            if (lane instanceof ClipTimeline) {
                paintClips(g, (ClipTimeline) lane, y);
            } else if (lane instanceof AutomationTimeline) {
                paintAutomation(g, (AutomationTimeline) lane, y);
            } else {
                // Any lane that is neither clips nor automation must be a comp-region lane;
                // refresh makes no other kind.
                paintCompRegions(g, (CompRegionTimeline) lane, y);
            }
            g.setSource(0.08, 0.08, 0.09);
            // A one-pixel separator on each lane's bottom row.
            g.rectangle(left, y + lane.getHeight() - 1, model.getWidth(), 1);
            g.fill();
            y += lane.getHeight();
        }
        // Transport position in quarter notes, floored so the one-pixel line falls on a whole
        // pixel.
        final double playhead = model.timeToPixel(new TimeMapper(project.getTimeSignature()).toQuarterNotes(project.getTransport().getPosition()));
        g.setSource(0.95, 0.55, 0.15);
        g.rectangle(Math.floor(playhead), top, 1, height);
        g.fill();
    }

    private void paintClips(final GraphicsOutput g, final ClipTimeline lane, final double top) {
        final Track track = lane.getTrack();
        final LayerHost host = new LayerHost(g, model, top, lane.getHeight(), getSelection());
        // the note clips first: the track's clips over them
        for (final NoteClipBase clip : project.getNoteClips().getClips(track)) {
            final double x = model.timeToPixel(clip.getStart());
            // The note clip that keys edit is drawn lighter and bluer.
            g.setSource(clip == noteClip ? 0.3 : 0.22, 0.3, clip == noteClip ? 0.45 : 0.38);
            g.rectangle(x, top + 1, model.timeToPixel(clip.getStart() + clip.getLength()) - x - 1, lane.getHeight() - 2);
            g.fill();
            g.setSource(0.85, 0.9, 1);
            for (final NoteItem item : clip.notes().all()) {
                final NoteBase note = (NoteBase) item;
                // Notes outside 36 to 96 are drawn on the lane's top or bottom edge.
                final double pitch = Math.max(LOW_PITCH, Math.min(HIGH_PITCH, item.pitch()));
                final double noteX = model.timeToPixel(clip.getStart() + note.getStart());
                // Pitch 96 sits at the top and 36 at height - 3. Each note is 2 pixels high and at
                // least 2 wide.
                g.rectangle(noteX, top + (HIGH_PITCH - pitch) / (HIGH_PITCH - LOW_PITCH) * (lane.getHeight() - 3), Math.max(2, model.timeToPixel(clip.getStart() + note.getStart() + note.getLength()) - noteX - 1), 2);
                g.fill();
            }
        }
        final LayerRegistry layers = new LayerRegistry(host, false, project.getTimeSignature());
        layers.begin(model.getViewStart(), model.getVisibleDuration());
        for (final Clip clip : track.getClips()) {
            host.paintClipBox(clip, track.getColor());
            // A clip without a sample gets only its box.
            if (clip.getSample() == null) {
                continue;
            }
            layers.paint(host.segmentOf(clip), PaintMode.NORMAL, 0, clip.getTime(), clip.getContentOffset(), clip.getContentOffset() + clip.getDuration(), 0, 0, false, 0, 0);
        }
        layers.finish();
        // The onsets the analysis found in a clip's sample: a mark at each, where the clip plays it.
        g.setSource(0.95, 0.85, 0.3);
        for (final Clip clip : track.getClips()) {
            for (final double onset : clip.getOnsetTimes()) {
                // Onset in quarter notes, less the content offset. With offset 1 and duration 4,
                // an onset at 3 is drawn 2 after the clip's start; one outside the played part is
                // skipped.
                final double at = new TimeMapper(project.getTimeSignature()).toQuarterNotes(onset) - clip.getContentOffset();
                if (at >= 0 && at < clip.getDuration()) {
                    g.rectangle(Math.floor(model.timeToPixel(clip.getTime() + at)), top + 1, 1, lane.getHeight() - 2);
                }
            }
        }
        // A single fill draws every onset mark of the lane.
        g.fill();
    }

    // The lane's curve, a column of it at each pixel, and its points.
    private void paintAutomation(final GraphicsOutput g, final AutomationTimeline lane, final double top) {
        final CurveHost curve = lane.getTarget().getCurve();
        g.setSource(0.45, 0.75, 0.55);
        // An empty curve draws nothing.
        for (int x = 0; x < model.getWidth() && curve.size() > 0; x++) {
            g.rectangle(x, top + lane.yOf(curve.valueAt(model.pixelToTime(x), -1)) - 1, 1, 2);
        }
        g.fill();
        for (int i = 0; i < curve.size(); i++) {
            g.rectangle(model.timeToPixel(curve.get(i).getPosition()) - 2, top + lane.yOf(curve.get(i).getValue()) - 2, 4, 4);
        }
        g.fill();
    }

    private void paintCompRegions(final GraphicsOutput g, final CompRegionTimeline lane, final double top) {
        for (final Object item : lane.getRegions().getItems()) {
            // This lane's regions are the track's comp regions, so every item is one.
            final CompRegion region = (CompRegion) item;
            final boolean selected = getSelection().contains(region);
            final double x = model.timeToPixel(region.getTime());
            // Gain -60 maps to 0 (kept at 1 pixel) and +12 to the full height - 4. Gain 0 in a
            // 28-pixel lane gives 60 / 72 * 24 = 20.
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
