package unnamed;

import java.util.ArrayList;
import java.util.List;

// Inserts tracks into a document: count new tracks, or copies of the count tracks from the selection's start
// (duplicate; with their clips and devices as the flags say), before (position 0) or after (1) the given track.
public class TrackInsertion {
    public static <T> List<T> insert(final int count, final int start, final TrackTarget<T> target, final Object track, final int position,
                                     final boolean duplicate, final boolean withClips, final boolean withDevices) {
        final List<T> tracks = target.getTracks();
        final int index = track == null ? tracks.size() - position : tracks.indexOf(track);
        final int at = index + position;
        if (index < 0 || at > tracks.size()) {
            throw new IllegalArgumentException("the insertion point is not in the document's tracks");
        }
        final List<T> inserted = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            inserted.add(duplicate ? target.copyTrack(tracks.get(start + i), withClips, withDevices) : target.newTrack());
        }
        for (int i = 0; i < inserted.size(); i++) {
            target.insertTrack(at + i, inserted.get(i));
        }
        return inserted;
    }

    // Inserts, then tells the insertion target (if any) of the inserted tracks.
    public static <T> List<T> insert(final int count, final int start, final TrackTarget<T> target, final Object track, final int position,
                                     final boolean duplicate, final boolean withClips, final boolean withDevices,
                                     final InsertionRequest request, final InsertionTarget insertionTarget) {
        final List<T> inserted = insert(count, start, target, track, position, duplicate, withClips, withDevices);
        if (insertionTarget != null) {
            insertionTarget.inserted(inserted);
        }
        return inserted;
    }
}
