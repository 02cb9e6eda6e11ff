package unnamed;

// The kind of track a clip goes on.
public enum TrackType {
    INSTRUMENT, AUDIO
}
