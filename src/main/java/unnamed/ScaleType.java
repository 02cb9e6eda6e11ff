package unnamed;

// How a parameter's value is shown: as it is (linear, in decibels), or a pitch offset in semitones shown in cents.
public enum ScaleType {
    LINEAR,
    DECIBEL,
    PITCH_RELATIVE
}
