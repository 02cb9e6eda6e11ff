package unnamed;

// What a signal is routed to or taken from, or tracks are inserted beside: a track.
public interface TrackTarget {
    Track getTrack();
}
