/*
 * Drives a timeline editor over a one-track project with press, drag and release at pixel
 * positions and checks the edits. It covers moving selected clips, selecting the track, dragging a
 * comp region's gain, offset and time, the grid step, each tool, and a widget's copy. JUnit builds
 * a new instance for each test, so every test starts from a fresh project, track and sample.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.Clip;
import unnamed.CompRegion;
import unnamed.GridSubdivision;
import unnamed.Label;
import unnamed.Modifiers;
import unnamed.FloatDocument;
import unnamed.Sample;
import unnamed.TimeSignature;
import unnamed.Track;

class TimelineEditorTest {
    // 20 pixels a quarter note: the grid's lines are a quarter note apart.
    private final FloatDocument project = new FloatDocument();
    private final Track track = project.addTrack(new Track("Drums", 0xcc4444));
    /**
     * 48000 frames at 48000 Hz make the sample one second long.
     */
    private final Sample sample = new Sample(new File("kick.wav"), new float[48000], 48000);
    /**
     * Ten pixels below the ruler, inside the track's clip lane.
     */
    private static final double LANE = TimelineEditor.RULER_HEIGHT + 10;

    @Test
    void aDragOfTwoSelectedClipsMovesBothInOneEdit() {
        final Clip first = track.addClip(sample, 0, 4);
        final Clip second = track.addClip(sample, 8, 4);
        final TimelineEditor editor = TimelineEditor.create(project, 800, 20);
        editor.select(first, false);
        editor.select(second, true);
        final int edits = project.getEditCount();

        // Pressed at 30 px (beat 1.5, in the first clip) and released at 73 px: 43 px is 2.15
        // quarter notes, snapped to 2, so both clips move by 2 and the move counts as one edit.
        editor.press(30, LANE, Modifiers.NONE);
        editor.drag(50, LANE, Modifiers.NONE);
        editor.release(73, LANE, Modifiers.NONE);

        assertEquals(2, first.getTime());
        assertEquals(10, second.getTime());
        assertEquals(edits + 1, project.getEditCount());
        assertEquals(List.of(first, second), project.getSelectedItems().getItems());
    }

    @Test
    void shiftDragsThePressedClipAloneAndAPressBesideTheClipsSelectsTheTrack() {
        final Clip first = track.addClip(sample, 0, 4);
        final Clip second = track.addClip(sample, 8, 4);
        final TimelineEditor editor = TimelineEditor.create(project, 800, 20);
        editor.select(first, false);
        editor.select(second, true);

        // At 170 px (beat 8.5) the press lands in the second clip; with Shift on release only that
        // clip moves, 40 px or 2 beats back, to 6.
        editor.press(170, LANE, Modifiers.NONE);
        editor.release(130, LANE, Modifiers.of(Modifiers.SHIFT));
        assertEquals(0, first.getTime());
        assertEquals(6, second.getTime());

        // 300 px is beat 15, after both clips, so the press selects the track; y 700 lies below
        // every lane and selects nothing.
        editor.press(300, LANE, Modifiers.NONE);
        editor.release(300, LANE, Modifiers.NONE);
        assertEquals(List.of(track), project.getSelectedItems().getItems());
        assertTrue(editor.createSelection().getItems().contains(track));

        editor.press(300, 700, Modifiers.NONE);
        assertTrue(editor.createSelection().isEmpty());
    }

    @Test
    void aCompRegionsTopEdgeDragsItsGainTheBottomEdgeOrAltSlidesItTheRestMovesIt() {
        final CompRegion region = track.addCompRegion(4, 8);
        final TimelineEditor editor = TimelineEditor.create(project, 800, 20);
        // Lane 1 is the comp region lane; y runs from 0 at its top to bottom at its last row.
        final CompRegionTimeline lane = (CompRegionTimeline) editor.getLanes().get(1);
        final long bottom = lane.getHeight() - 1;

        lane.press(100, 1, Modifiers.NONE);
        // A 50-pixel rise from the top edge leaves the gain at 5.
        lane.release(100, -49, Modifiers.NONE);
        assertEquals(5, region.getGain(), 1e-9);
        assertEquals(List.of(region), project.getSelectedItems().getItems());

        lane.press(100, bottom, Modifiers.NONE);
        lane.release(120, bottom, Modifiers.NONE);
        // From the bottom edge, 20 px right is one quarter note of offset; with Alt, 10 px left
        // takes off half of one, so this slide is not snapped to the grid.
        assertEquals(1, region.getOffset(), 1e-9);
        lane.press(100, 12, Modifiers.of(Modifiers.ALT));
        lane.release(90, 12, Modifiers.NONE);
        assertEquals(0.5, region.getOffset(), 1e-9);

        lane.press(100, 12, Modifiers.NONE);
        lane.release(140, 12, Modifiers.NONE);
        // Dragging the middle moves the region 40 px, 2 quarter notes, from 4 to 6, and keeps its
        // gain.
        assertEquals(6, region.getTime());
        assertEquals(5, region.getGain(), 1e-9);

        // The context menu's choice, opened at the top edge, puts the gain back to 0.
        lane.contextMenu(130, 1, Modifiers.NONE).choose(null);
        assertEquals(0, region.getGain());
    }

    @Test
    void theGridStepFollowsTheZoomAndTheSubdivision() {
        final TimelineEditor editor = TimelineEditor.create(project, 200, 20);
        // At 20 px a quarter note the step is one quarter; 5 px widens it to 4 and 100 px narrows
        // it to an eighth of one.
        assertEquals(1, editor.getGridDensity());
        assertEquals(List.of(0.0, 1.0, 2.0), editor.getGrid().getLines().subList(0, 3));
        editor.getModel().setPixelsPerQuarterNote(5);
        assertEquals(4, editor.getGridDensity());
        editor.getModel().setPixelsPerQuarterNote(100);
        assertEquals(0.125, editor.getGridDensity());

        editor.createSubdivisionChooser().choose(1, 0);
        assertEquals(GridSubdivision.TRIPLET, editor.getSubdivision());
        // Triplets take two thirds of the step: 0.125 * 2 / 3.
        assertEquals(0.125 * 2 / 3, editor.getGridDensity(), 1e-12);
        final Label septole = (Label) editor.createSubdivisionChooser().widgetAt(1, 1);
        assertEquals("inspector.actions.quantize.subdivision.septole", septole.getCaption());
    }

    private void click(final TimelineEditor editor, final TimelineTool tool, final double x, final double toX) {
        editor.setTool(tool);
        editor.press(x, LANE, Modifiers.NONE);
        editor.release(toX, LANE, Modifiers.NONE);
    }

    @Test
    void theToolsActOnTheClips() {
        // The sample lasts a second: two quarter notes at 120.
        final Clip clip = track.addClip(sample, 0, 2);
        final TimelineEditor editor = TimelineEditor.create(project, 800, 20);

        // This drag spans 60 px, three quarter notes; the end of a clip that does not loop stays
        // at the sample's two, while the looping tool stretches it to 5.
        click(editor, TimelineTool.DRAG_CLIP_END, 30, 90);
        assertEquals(2, clip.getDuration());
        click(editor, TimelineTool.DRAG_CLIP_END_LOOPING, 30, 90);
        assertEquals(5, clip.getDuration());
        assertTrue(clip.isLooping());
        // Moving the start 20 px right shifts the time and the content offset by 1 and shortens
        // the clip from 5 to 4.
        click(editor, TimelineTool.DRAG_CLIP_START, 10, 30);
        assertEquals(1, clip.getTime());
        assertEquals(1, clip.getContentOffset());
        assertEquals(4, clip.getDuration());

        click(editor, TimelineTool.COPY_CLIPS, 30, 130);
        final Clip copy = track.getClips().get(1);
        assertEquals(List.of(1.0, 6.0), List.of(clip.getTime(), copy.getTime()));
        assertEquals(1, copy.getContentOffset());

        // Drawn at 250 px, beat 12.5, the new clip starts at 12 with a length of 4.
        click(editor, TimelineTool.PENCIL, 250, 250);
        final Clip drawn = track.getClips().get(2);
        assertEquals(List.of(12.0, 4.0), List.of(drawn.getTime(), drawn.getDuration()));

        click(editor, TimelineTool.TIME_SELECTION, 60, 159);
        // 159 px is beat 7.95, snapped to 8.
        assertEquals(List.of(3.0, 8.0), List.of(editor.getTimeSelectionStart(), editor.getTimeSelectionEnd()));
        click(editor, TimelineTool.DELETE_TIME, 500, 500);
        assertEquals(List.of(clip, drawn), track.getClips());
        assertEquals(2, clip.getDuration());
        // Deleting the 5 beats from 3 to 8 cuts the clip back to 2 and pulls the drawn clip from
        // 12 to 7.
        assertEquals(7, drawn.getTime());

        // 150 px is beat 7.5, inside the drawn clip, which alone is deleted.
        click(editor, TimelineTool.DELETE_CLIPS, 150, 150);
        assertEquals(List.of(clip), track.getClips());

        // a time selection that is only a point deletes nothing
        click(editor, TimelineTool.TIME_SELECTION, 40, 40);
        click(editor, TimelineTool.DELETE_TIME, 500, 500);
        assertEquals(2, clip.getDuration());
    }

    /**
     * A bare subclass, so the copy made by the abstract widget can be checked.
     */
    private static final class Element extends AbstractRamonaWidget {
    }

    @Test
    void aRamonaWidgetCopiesItsElement() {
        final AbstractRamonaWidget widget = new Element();
        final TimelineElement copy = widget.clone();
        assertNotSame(widget, copy);
        assertSame(widget.getClass(), copy.getClass());
        assertSame(ElementKind.DEFAULT, copy.getDefaultValue());
    }
}
