package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.prefs.BehaviourPreferences;
import com.drarovan.flt.prefs.BehaviourSettings;

import unnamed.ArrangerTarget;
import unnamed.ArrangerTimelineTrack;
import unnamed.BreakpointCurve;
import unnamed.Clip;
import unnamed.CurveDefinition;
import unnamed.CurveHost;
import unnamed.FloatDocument;
import unnamed.Lane;
import unnamed.TimeSelection;
import unnamed.TimelineViewport;
import unnamed.Track;
import unnamed.TrackParameter;

class AutomationJoinTest {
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
    void theLanesAreTheDocumentsCurvesARecordingAndADragWriteIntoThem() {
        // the document's curve "Instrument 1: Volume" is the lane of the track's parameter "Volume"
        ArrangerTarget lane = track.getAutomationTargets().get(0);
        assertSame(document.getCurves().get(0), lane.getCurve());
        assertEquals("(0.0, 0.5)(4.0, 1.0)", points(lane.getCurve()));
        for (int i = 5; i < 15; i++) {
            Main.recordParameter(lane.getTarget(), 1.0, i / 20.0, i);
        }
        Main.stopRecording(track);
        assertEquals("(0.0, 0.5)(4.0, 1.0)(5.0, 1.0)(5.0, 0.25)(14.0, 0.7)(14.0, 1.0)", points(lane.getCurve()));

        // a new lane is a new curve of the document
        ArrangerTarget pan = track.createAutomation(new TrackParameter(track, "Pan", new CurveDefinition(false, false)),
                Lane.VALUE, true);
        assertEquals("Instrument 1: Pan", document.getCurves().get(1).getTarget());
        BreakpointCurve grid = new BreakpointCurve(new double[] {0.0, 1.0, 2.0, 3.0});
        Main.drawAutomation(pan, grid, 0.1, 0.2, false);
        Main.drawAutomation(pan, grid, 0.9, 0.2, false);
        Main.drawAutomation(pan, grid, 2.2, 0.7, false);
        Main.drawAutomation(pan, grid, 2.9, 0.7, false);
        Main.drawAutomation(pan, grid, 0.0, 0.0, true);
        assertEquals("(0.0, 0.2)(2.0, 0.7)(3.0, 0.2)", points(pan.getCurve()));
    }

    @Test
    void theArrangerFollowsThePlayheadInTheModeOfTheBehaviourPreferences() {
        BehaviourSettings behaviour = new BehaviourSettings();
        TimelineViewport viewport = new TimelineViewport(1000, 100.0, 10);
        ArrangerTimelineTrack time = new ArrangerTimelineTrack(0.0, 60.0);
        BehaviourPreferences.INSTANCE.setStringValue(behaviour, 14547, "page_scroll");
        Main.followPlayhead(behaviour, 12.0, true, time, viewport);
        assertEquals(1210, viewport.getViewStart());
        behaviour.setPlayheadFollowMode("off");
        Main.followPlayhead(behaviour, 30.0, true, time, viewport);
        assertEquals(1210, viewport.getViewStart());
    }

    @Test
    void theCopyCommandCopiesTheSelectedArrangerAutomationIntoTheClipAndUndoTakesItBack() {
        ArrangerTarget lane = track.getAutomationTargets().get(0);
        Clip clip = track.addClip(null, 2.0, 4.0);
        TimeSelection arrangerSelection = new TimeSelection();
        arrangerSelection.getTimeRange().set(2.0, 6.0);
        TimeSelection clipSelection = new TimeSelection();
        Main.copyArrangerAutomationIntoClip(document.getProject(), clip, lane.getTarget(), arrangerSelection, clipSelection);
        CurveHost copied = clip.getAutomation().getLane(lane.getTarget(), Lane.VALUE, false).getCurve();
        assertEquals("(0.0, 0.75)(2.0, 1.0)", points(copied));
        assertEquals(2.0, clipSelection.getTimeRange().getEndTime());
        assertTrue(document.getProject().undo());
        assertTrue(clip.getAutomation().getLanes().isEmpty());
    }
}
