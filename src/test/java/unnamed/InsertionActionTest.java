package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

class InsertionActionTest {
    // A document's track list, by name.
    static class Tracks implements TrackTarget<String> {
        final List<String> tracks = new ArrayList<>(List.of("Bass", "Drums"));

        public List<String> getTracks() { return tracks; }
        public String newTrack() { return "Track " + (tracks.size() + 1); }
        public String copyTrack(String track, boolean withClips, boolean withDevices) {
            return track + " copy" + (withClips ? " +clips" : "") + (withDevices ? " +devices" : "");
        }
        public void insertTrack(int index, String track) { tracks.add(index, track); }
    }

    @Test
    void twoTracksAreInsertedAfterTheTrackOfTheInsertionPoint() {
        Tracks document = new Tracks();
        new InsertionAction(document, new ActionContext(), new ActionOptions(), 0, new TrackSelection(0, 2),
            new TrackHeaderInsertionPoint("Bass", 1, null), false, false, false).run();
        assertEquals(List.of("Bass", "Track 3", "Track 3", "Drums"), document.tracks);
    }

    @Test
    void aDuplicateCopiesTheSelectedTracksAndTellsTheTarget() {
        Tracks document = new Tracks();
        List<Object> told = new ArrayList<>();
        new InsertionAction(document, new ActionContext(), new ActionOptions(), 0, new TrackSelection(0, 2),
            new TrackHeaderInsertionPoint("Bass", 0, (InsertionTarget) told::addAll), true, true, false).run((ActionRequest) new InsertionRequest());
        assertEquals(List.of("Bass copy +clips", "Drums copy +clips", "Bass", "Drums"), document.tracks);
        assertEquals(List.of("Bass copy +clips", "Drums copy +clips"), told);
        assertThrows(IllegalArgumentException.class, () -> new InsertionAction(document, null, null, 0, new TrackSelection(0, 1),
            new TrackHeaderInsertionPoint("Keys", 1, null), false, false, false).run());
    }
}
