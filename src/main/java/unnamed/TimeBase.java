package unnamed;

public enum TimeBase {
    DURATION,
    BEATS
}
