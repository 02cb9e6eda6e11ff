package unnamed;

import java.util.ArrayList;
import java.util.List;

// Inserts tracks into the document of the target track: count new tracks, or copies of the count tracks from the
// selection's start (duplicate; with their clips and devices as the flags say), before (position 0) or after (1)
// the given track.
public class TrackInsertion {
    public static List<Track> insert(final int count, final int start, final TrackTarget target, final Object track, final int position,
                                     final boolean duplicate, final boolean withClips, final boolean withDevices) {
        final DocumentTracks document = new DocumentTracks(target.getTrack().getDocument());
        final List<Track> tracks = document.getTracks();
        final int index = track == null ? tracks.size() - position : tracks.indexOf(track);
        final int at = index + position;
        if (index < 0 || at > tracks.size()) {
            throw new IllegalArgumentException("the insertion point is not in the document's tracks");
        }
        final List<Track> inserted = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            inserted.add(duplicate ? document.copyTrack(tracks.get(start + i), withClips, withDevices) : document.newTrack());
        }
        for (int i = 0; i < inserted.size(); i++) {
            document.insertTrack(at + i, inserted.get(i));
        }
        return inserted;
    }

    // Inserts, then tells the insertion target (if any) of the inserted tracks.
    public static List<Track> insert(final int count, final int start, final TrackTarget target, final Object track, final int position,
                                     final boolean duplicate, final boolean withClips, final boolean withDevices,
                                     final InsertionRequest request, final InsertionTarget insertionTarget) {
        final List<Track> inserted = insert(count, start, target, track, position, duplicate, withClips, withDevices);
        if (insertionTarget != null) {
            insertionTarget.inserted(inserted);
        }
        return inserted;
    }
}
