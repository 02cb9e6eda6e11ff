/*
 * Runs track insertion actions on a small document and checks the resulting track order and names.
 * It also checks that a duplicate copies clips and devices deeply and reports the copies to its
 * target. Refused insertions must leave the track list untouched.
 */
package unnamed;

import static com.drarovan.flt.packaging.core.DeviceIds.FILTER_A;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.flt.document.core.master.device.MasterDevice;

class InsertionActionTest {
    /**
     * Track names in document order, the form every assertion compares against.
     */
    static List<String> names(FloatDocument document) {
        return document.getTracks().stream().map(Track::getName).toList();
    }

    /**
     * Only the selection, the insertion point and the duplicate switch vary; the first track and a
     * default context and options fill the other arguments.
     */
    static InsertionAction action(FloatDocument document, TrackSelection selection, TrackHeaderInsertionPoint point, boolean duplicate) {
        return new InsertionAction(document.getTracks().get(0), new ActionContext(), new ActionOptions(), 0, selection, point, duplicate, true, true);
    }

    /**
     * A selection of count two, with the point on Bass at index 1 and no duplicate, adds two fresh
     * tracks right after Bass and ahead of Drums, both named "Track 3".
     */
    @Test
    void twoTracksAreInsertedAfterTheTrackOfTheInsertionPoint() {
        FloatDocument document = new FloatDocument();
        Track bass = document.addTrack(new Track("Bass"));
        document.addTrack(new Track("Drums"));
        action(document, new TrackSelection(0, 2), new TrackHeaderInsertionPoint(bass, 1, null), false).run();
        assertEquals(List.of("Bass", "Track 3", "Track 3", "Drums"), names(document));
    }

    /**
     * Index 0 on the point places the copy before the original, so the copy is at index 0 of the
     * track list.
     */
    @Test
    void aDuplicateCopiesTheSelectedTracksWithClipsAndDevicesAndTellsTheTarget() {
        FloatDocument document = new FloatDocument();
        Track bass = document.addTrack(new Track("Bass"));
        bass.getChain().add(new MasterDevice(FILTER_A, "Filter A", Map.of("TYPE", 2)));
        document.getNoteClips().addClip(bass, InstrumentNoteClip.create(0, 4)).makeNote(0, 40, 0, 1, 0.5);
        List<Object> told = new ArrayList<>();
        // The target is the list's addAll, so told receives exactly the inserted tracks.
        action(document, new TrackSelection(0, 1), new TrackHeaderInsertionPoint(bass, 0, (InsertionTarget) told::addAll), true)
            .run((ActionRequest) new InsertionRequest());
        Track copy = document.getTracks().get(0);
        assertEquals(List.of("Bass", "Bass"), names(document));
        assertEquals(List.of(copy), told);
        MasterDevice filter = (MasterDevice) copy.getChain().getDevices().get(0);
        // The filter must be a new object that carries the same TYPE value; the note clip is
        // carried over too, keeping pitch 40.
        assertNotSame(bass.getChain().getDevices().get(0), filter);
        assertEquals(2, filter.param("TYPE"));
        assertEquals(40, document.getNoteClips().getClips(copy).get(0).notes().all().get(0).pitch());

        Track sampler = document.addTrack(new Track("Sampler"));
        sampler.getChain().add(new SamplerDevice());
        // Two insertions are refused: duplicating a track that holds a sampler device, and a point
        // on a track outside the document. Neither adds a track, so the count stays at 3.
        assertThrows(IllegalArgumentException.class, () -> action(document, new TrackSelection(2, 1), new TrackHeaderInsertionPoint(sampler, 1, null), true).run());
        assertThrows(IllegalArgumentException.class, () -> action(document, new TrackSelection(0, 1), new TrackHeaderInsertionPoint(new Track("Keys"), 1, null), false).run());
        assertEquals(3, document.getTracks().size());
    }
}
