package unnamed;

// What a clip holds.
public enum ContentType {
    INSTRUMENT, AUDIO
}
