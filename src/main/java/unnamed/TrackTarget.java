package unnamed;

import java.util.List;

// The tracks of a document, where tracks are inserted: new ones, or copies of others (with their clips and
// devices, or without).
public interface TrackTarget<T> {
    List<T> getTracks();

    T newTrack();

    T copyTrack(T track, boolean withClips, boolean withDevices);

    void insertTrack(int index, T track);
}
