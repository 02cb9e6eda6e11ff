package unnamed;

// The quality of exported MP3, Vorbis and Opus files.
public enum EncodingQuality {
    LOW, MEDIUM, HIGH, MAX
}
