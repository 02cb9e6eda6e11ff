package unnamed;

// The grid a clip launch waits for; DEFAULT stands for the document's default.
public enum LaunchQuantization {
    DEFAULT,
    OFF,
    BARS_8,
    BARS_4,
    BARS_2,
    BAR,
    HALF,
    QUARTER,
    EIGHT,
    SIXTEENTH
}
