package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.prefs.BehaviourPreferences;
import com.drarovan.flt.prefs.BehaviourSettings;

import unnamed.ArrangerTarget;
import unnamed.ArrangerTimelineTrack;
import unnamed.BreakpointCurve;
import unnamed.CurveDefinition;
import unnamed.CurveHost;
import unnamed.Lane;
import unnamed.TimelineViewport;
import unnamed.Track;
import unnamed.TrackParameter;

class AutomationJoinTest {
    private final Track track = new Track("Instrument 1");
    private final TrackParameter volume = new TrackParameter(track, "volume", new CurveDefinition(false, false));

    private static String points(CurveHost curve) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < curve.size(); i++) {
            s.append(curve.get(i));
        }
        return s.toString();
    }

    @Test
    void aParameterMovedWhileRecordingIsRecordedAndADragDrawsOnTheGrid() {
        for (int i = 0; i < 10; i++) {
            Main.recordParameter(volume, 0.0, i / 10.0, i);
        }
        Main.stopRecording(track);
        ArrangerTarget lane = track.getAutomationTarget(volume);
        assertEquals("(0.0, 0.0)(9.0, 0.9)(9.0, 0.0)", points(lane.getCurve()));

        ArrangerTarget pan = track.createAutomation(new TrackParameter(track, "pan", new CurveDefinition(false, false)),
                Lane.VALUE, true);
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
}
