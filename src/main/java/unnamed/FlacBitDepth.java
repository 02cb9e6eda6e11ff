package unnamed;

// The sample size of exported FLAC files.
public enum FlacBitDepth {
    /**
     * 16 or 24 bits per sample; no other depth exists.
     */
    BIT16, BIT24
}
