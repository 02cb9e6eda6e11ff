/*
 * Tests ClipAutomationOps moving automation between a track's arranger curves and a clip's lanes
 * through the document's BounceHost. It checks the resulting points, the time selection, undo, and
 * when a repeated call merges into the host's last action rather than adding a new one. Each test
 * starts from the volume ramp that the constructor writes, which runs from (0, 0) to (8, 0.8),
 * plus a clip and an empty selection.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClipAutomationOpsTest {
    private final FloatDocument document = new FloatDocument();
    /**
     * The host holds undo and the last action, so getLastAction shows whether a call merged.
     */
    private final BounceHost host = document.getProject();
    private final Track track = document.addTrack(new Track("Instrument 1"));
    private final TrackParameter volume = new TrackParameter(track, "volume", new CurveDefinition(false, false));
    private final TrackParameter pan = new TrackParameter(track, "pan", new CurveDefinition(false, false));
    private final Clip clip = track.addClip(null, 4.0, 8.0);
    private final TimeSelection selection = new TimeSelection();

    ClipAutomationOpsTest() {
        // the volume rises from 0 at 0 to 0.8 at 8 in the arranger
        EnvelopeWriter writer = new EnvelopeWriter(track.createAutomation(volume, Lane.VALUE, true).getCurve());
        writer.write(new CurvePoint(0.0, 0.0));
        writer.write(new CurvePoint(8.0, 0.8));
    }

    /**
     * Joins each point's string form, such as "(0.0, 0.4)", so a whole curve can be compared as
     * one string.
     */
    private static String points(CurveHost curve) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < curve.size(); i++) {
            s.append(curve.get(i));
        }
        return s.toString();
    }

    @Test
    void copyFromTheArrangerPasteIntoAClipAndUndo() {
        // Copying arranger 4–8 into clip 0–4 takes the ramp values 0.4 at 4 and 0.8 at 8. The
        // selection ends at 4.0.
        ClipAutomationOps.copyArrangerAutomation(host, clip, volume, 4.0, 8.0, volume, 0.0, 4.0, selection);
        ClipAutomationLane lane = clip.getAutomation().getLane(volume, Lane.VALUE, false);
        assertEquals("(0.0, 0.4)(4.0, 0.8)", points(lane.getCurve()));
        assertEquals(4.0, selection.getTimeRange().getEndTime());

        // the copied edit pasted again at the clip's start replaces what the lane had there
        AutomationEdit edit = AutomationEdit.create(volume, 1.0, 3.0, volume, 0.0, 2.0, false);
        // The edit samples the ramp at 0 and 2, giving 0.0 and 0.2. These land at 1 and 3, between
        // the lane's existing points, and the selection moves to 1.0.
        ClipAutomationOps.pasteAutomationIntoClip(host, clip, edit, selection);
        assertEquals("(0.0, 0.4)(1.0, 0.0)(3.0, 0.2)(4.0, 0.8)", points(lane.getCurve()));
        assertEquals(1.0, selection.getTimeRange().getTime());

        // The first undo removes the paste. The second removes the copy, including the lane it
        // created.
        assertTrue(host.undo());
        assertEquals("(0.0, 0.4)(4.0, 0.8)", points(lane.getCurve()));
        assertTrue(host.undo());
        assertTrue(clip.getAutomation().getLanes().isEmpty());
    }

    @Test
    void pointsMovedByAnAmountThatDoesNotAddUpExactlyAreCopiedOnce() {
        EnvelopeWriter writer = new EnvelopeWriter(track.getAutomationTarget(volume).getCurve());
        // After the shift by 0.2, 0.1 + 0.2 is not exactly 0.3 in binary floating point. Even so,
        // each of the three points must land in the clip's lane exactly once.
        for (double position : new double[] {0.1, 0.7, 1.3}) {
            writer.write(new CurvePoint(position, position / 2));
        }
        ClipAutomationOps.copyArrangerAutomation(host, clip, volume, 0.1, 1.3, volume, 0.3, 1.5, selection);
        assertEquals(3, clip.getAutomation().getLane(volume, Lane.VALUE, false).getCurve().size());
    }

    @Test
    void theSameSegmentAgainMergesWithTheLastAction() {
        ArrangerTarget panAutomation = track.createAutomation(pan, Lane.VALUE, false);
        // The volume's 0–4 segment lands on pan at 4–8, the clip's place in the arranger, with
        // values 0 and 0.4.
        ClipAutomationOps.addOrExtendArrangerAutomation(host, clip, volume, 0.0, 4.0, pan, 0.0, 4.0, selection);
        Object first = host.getLastAction();
        assertEquals("(4.0, 0.0)(8.0, 0.4)", points(panAutomation.getCurve()));

        // Same length and target, so the call merges into the first action and rewrites the values
        // to 0.4 and 0.8.
        ClipAutomationOps.addOrExtendArrangerAutomation(host, clip, volume, 4.0, 8.0, pan, 0.0, 4.0, selection);
        assertSame(first, host.getLastAction());
        assertEquals("(4.0, 0.4)(8.0, 0.8)", points(panAutomation.getCurve()));

        // another length is another action
        ClipAutomationOps.addOrExtendArrangerAutomation(host, clip, volume, 0.0, 2.0, pan, 0.0, 4.0, selection);
        assertTrue(first != host.getLastAction());
        // Two undos, one for the merged action and one for the length-2 action, leave the pan
        // curve empty and no last action.
        host.undo();
        host.undo();
        assertEquals("", points(panAutomation.getCurve()));
        assertNull(host.getLastAction());
    }

    @Test
    void clipAutomationToTheArrangerMergesOnlyWithTheSameSelectionAndAnEmptyCurveCopiesNothing() {
        ClipAutomationOps.copyArrangerAutomation(host, clip, pan, 4.0, 8.0, pan, 0.0, 4.0, selection);
        // Pan has no arranger points yet, so the copy adds nothing and records no action.
        assertNull(host.getLastAction());

        ClipAutomationOps.copyArrangerAutomation(host, clip, volume, 4.0, 8.0, volume, 0.0, 4.0, selection);
        ClipAutomationLane lane = clip.getAutomation().getLane(volume, Lane.VALUE, false);
        ArrangerTarget panAutomation = track.createAutomation(pan, Lane.VALUE, false);
        // The lane holds (0, 0.4) and (4, 0.8), so its 0–2 segment runs from 0.4 to 0.6.
        ClipAutomationOps.addClipAutomation(host, clip, pan, Lane.VALUE, 10.0, 12.0, lane, 0.0, 2.0, selection);
        Object first = host.getLastAction();
        ClipAutomationOps.addClipAutomation(host, clip, pan, Lane.VALUE, 12.0, 14.0, lane, 0.0, 2.0, selection);
        assertSame(first, host.getLastAction());
        // After the merge, only the points at 12 and 14 remain. 0.4 + 0.4 × 2/4 comes out as
        // 0.6000000000000001 in doubles.
        assertEquals("(12.0, 0.4)(14.0, 0.6000000000000001)", points(panAutomation.getCurve()));
        // A different TimeSelection prevents the merge, so a new action is recorded.
        ClipAutomationOps.addClipAutomation(host, clip, pan, Lane.VALUE, 12.0, 14.0, lane, 0.0, 2.0, new TimeSelection());
        assertTrue(first != host.getLastAction());
    }
}
