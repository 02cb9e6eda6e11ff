package unnamed;

// What a signal is routed to or taken from: a track.
public interface TrackTarget {
    Track getTrack();
}
