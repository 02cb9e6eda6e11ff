/*
 * Exercises the arranger's automation against a new document. It covers the automation lane that
 * edits the document's volume curve, volume changes recorded while the transport records, and
 * following the playhead according to the behaviour preferences. It also covers the menu commands
 * that copy automation between the arranger's curve and a clip's automation, and undoing them.
 * points prints a curve as "(time, value)" pairs, so curves can be compared as strings. A new
 * document's volume curve starts as (0.0, 0.5)(4.0, 1.0), and the expected strings build on that.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.prefs.BehaviourPreferences;
import com.drarovan.flt.prefs.BehaviourSettings;
import com.drarovan.flt.widget.core.timeline.AutomationTimeline;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import unnamed.ArrangerTimelineTrack;
import unnamed.Clip;
import unnamed.CurveHost;
import unnamed.FloatDocument;
import unnamed.Modifiers;
import unnamed.TimeMapper;
import unnamed.TimelineViewport;
import unnamed.Track;
import unnamed.Transport;

class AutomationJoinTest {
    /**
     * JUnit creates a new instance for each test, so every test starts from a fresh document.
     */
    private final FloatDocument document = FloatDocument.createNew(null);
    private final Track track = document.getTracks().get(0);

    AutomationJoinTest() throws IOException {
    }

    private static String points(CurveHost curve) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < curve.size(); i++) {
            s.append(curve.get(i));
        }
        return s.toString();
    }

    @Test
    void theArrangersAutomationLaneIsTheDocumentsCurveAndADragOnItDrawsOnTheGrid() {
        TimelineEditor arranger = Main.openArranger(document, 960);
        // Lane 0 is the clip lane and lane 1 is the automation lane.
        AutomationTimeline lane = (AutomationTimeline) arranger.getLanes().get(1);
        assertSame(document.getCurves().get(0), lane.getTarget().getCurve());
        assertEquals("(0.0, 0.5)(4.0, 1.0)", points(lane.getTarget().getCurve()));

        // 24 pixels a quarter note; the lane is below the ruler and the clip lane, 40 pixels high
        double top = TimelineEditor.RULER_HEIGHT + arranger.getLanes().get(0).getHeight();
        Modifiers none = Modifiers.of(0);
        // With 24 pixels to a quarter note, the press at 149 px (about 6.2) lands on 6.0 and the
        // drag at 189 px (7.875) lands on 8.0, so points snap to whole quarter notes. The point at
        // 9.0 carries 1.0, the curve's value there before the drag.
        arranger.press(24 * 6 + 5, top + lane.yOf(0.25), none);
        arranger.drag(24 * 7, top + lane.yOf(0.25), none);
        arranger.drag(24 * 8 - 3, top + lane.yOf(0.75), none);
        arranger.drag(24 * 9, top + lane.yOf(0.75), none);
        arranger.release(24 * 9, top + lane.yOf(0.75), none);
        assertEquals("(0.0, 0.5)(4.0, 1.0)(6.0, 0.25)(8.0, 0.75)(9.0, 1.0)", points(lane.getTarget().getCurve()));
    }

    @Test
    void theVolumeMovedWhileTheTransportRecordsIsRecordedIntoItsCurve() throws IOException {
        FloatDocument document = Main.newDocument(null);
        Track track = document.getTracks().get(0);
        Track added = document.addTrack(new Track("Track 2"));
        Transport transport = document.getTransport();
        // 10 s at 120 bpm is 20 quarter notes, which is why the recorded points start at 20.0.
        transport.setPosition(10.0);
        transport.record();
        // Both tracks get the same three gains, so the test can check that the added track's curve
        // records too, not only the first track's.
        for (double gain : new double[] {1.2, 1.3, 0.4}) {
            track.getVolume().set(gain);
            added.getVolume().set(gain);
        }
        // Stopping the transport here ends the recording: afterwards the first track's automation
        // target no longer records.
        Main.playOrStop(transport);
        String recorded = points(document.getCurves().get(0));
        assertTrue(recorded.startsWith("(0.0, 0.5)(4.0, 1.0)(20.0"), recorded);
        assertTrue(recorded.contains(", 0.2)"), recorded);
        assertTrue(recorded.endsWith(", 1.0)"), recorded);
        assertTrue(!track.getAutomationTargets().get(0).isRecording());
        assertTrue(points(added.getAutomationTargets().get(0).getCurve()).contains(", 0.2)"));
    }

    @Test
    void theArrangerFollowsThePlayheadInTheModeOfTheBehaviourPreferences() {
        BehaviourSettings behaviour = new BehaviourSettings();
        TimelineEditor arranger = Main.openArranger(document, 960);
        TimelineViewport view = Main.viewportOf(arranger.getModel(), new TimeMapper(document.getTimeSignature()));
        ArrangerTimelineTrack time = new ArrangerTimelineTrack(0.0, 600.0);
        // 30 s are 60 quarter notes (120 bpm), 1440 pixels: the view starts half its width before
        Main.followPlayhead(behaviour, 30.0, true, time, view);
        assertEquals(40.0, arranger.getModel().getViewStart());
        // Switches to page scrolling by setting the preference by key. At 60 s (120 quarter
        // notes), the view then starts at the playhead itself, 120.
        BehaviourPreferences.INSTANCE.setStringValue(behaviour, 14547, "page_scroll");
        Main.followPlayhead(behaviour, 60.0, true, time, view);
        assertEquals(120.0, arranger.getModel().getViewStart());
        // With following turned off, the view stays at 120 even with the playhead at 200 s.
        behaviour.setPlayheadFollowMode("off");
        Main.followPlayhead(behaviour, 200.0, true, time, view);
        assertEquals(120.0, arranger.getModel().getViewStart());
    }

    @Test
    void theMenusCopyCommandsRunOnTheArrangersSelectionAndUndoTakesEachBack() {
        TimelineEditor arranger = Main.openArranger(document, 960);
        // The clip starts at 2.0 and lasts 4.0, so it covers 2 to 6 in the arranger.
        Clip clip = track.addClip(null, 2.0, 4.0);
        arranger.select(clip, false);
        arranger.setTimeSelection(2.0, 6.0);
        Main.copyAutomationIntoClips(arranger);
        CurveHost copied = clip.getAutomation().getLanes().get(0).getCurve();
        // The volume curve rises linearly from 0.5 at time 0 to 1.0 at time 4, so arranger time 2
        // gives 0.75. In the clip's own time, that value sits at 0 and reaches 1.0 at 2, which is
        // arranger time 4.
        assertEquals("(0.0, 0.75)(2.0, 1.0)", points(copied));
        assertEquals(2.0, clip.getAutomation().getSelection().getTimeRange().getEndTime());
        // again with the range moved: the automation from there goes where the first copy went, in the arranger
        arranger.setTimeSelection(0.0, 4.0);
        Main.copyAutomationIntoClips(arranger);
        assertEquals("(0.0, 0.5)(2.0, 0.5)(6.0, 1.0)", points(document.getCurves().get(0)));
        assertTrue(document.getProject().undo());

        // back into the arranger, where the clip is
        arranger.setTimeSelection(0.0, 0.0);
        // The two calls leave a single undo step: one undo restores the volume curve, and the next
        // already takes back the first copy into the clip.
        Main.copyClipAutomationToArranger(arranger);
        Main.copyClipAutomationToArranger(arranger);
        CurveHost volume = document.getCurves().get(0);
        assertEquals("(0.0, 0.5)(2.0, 0.75)(4.0, 1.0)", points(volume));
        assertEquals(2.0, arranger.getTimeSelectionStart());
        assertTrue(document.getProject().undo());
        assertEquals("(0.0, 0.5)(4.0, 1.0)", points(volume));
        assertTrue(document.getProject().undo());
        assertTrue(clip.getAutomation().getLanes().isEmpty());

        // pasted into the clip from its selection's start; copied in the clip to where the arranger's selection starts
        arranger.setTimeSelection(1.0, 3.0);
        Main.pasteAutomationIntoClips(arranger);
        // The pasted values are the curve's values at 1 and 3 (0.5 + 0.125 = 0.625 and 0.875),
        // placed from the start of the clip.
        assertEquals("(0.0, 0.625)(2.0, 0.875)", points(clip.getAutomation().getLanes().get(0).getCurve()));
        arranger.setTimeSelection(3.0, 4.0);
        Main.copyClipAutomation(arranger);
        // Arranger time 3 is clip time 1, so the clip's curve is copied to begin there.
        assertEquals("(0.0, 0.625)(1.0, 0.625)(3.0, 0.875)", points(clip.getAutomation().getLanes().get(0).getCurve()));

        // after an Undo, a copy into the clip with the range moved is a new copy, not an add or extend
        arranger.setTimeSelection(2.0, 3.0);
        Main.copyAutomationIntoClips(arranger);
        assertTrue(document.getProject().undo());
        arranger.setTimeSelection(3.0, 4.0);
        Main.copyAutomationIntoClips(arranger);
        assertEquals("(0.0, 0.625)(1.0, 0.875)(2.0, 1.0)(3.0, 0.875)", points(clip.getAutomation().getLanes().get(0).getCurve()));
        // Copies into the clip leave the arranger's volume curve as it was.
        assertEquals("(0.0, 0.5)(4.0, 1.0)", points(document.getCurves().get(0)));

        // selections reaching past the clip (2 to 6): only their part within it is written
        arranger.setTimeSelection(0.0, 9.0);
        // Of the range 0 to 9, only the part from 2 to 6 falls inside the clip.
        Main.copyAutomationIntoClips(arranger);
        arranger.setTimeSelection(5.0, 5.0);
        Main.copyClipAutomation(arranger);
        arranger.setTimeSelection(7.0, 8.0);
        Main.copyClipAutomation(arranger);
        assertEquals("(0.0, 0.75)(2.0, 1.0)(3.0, 0.75)(4.0, 0.875)", points(clip.getAutomation().getLanes().get(0).getCurve()));
    }
}
