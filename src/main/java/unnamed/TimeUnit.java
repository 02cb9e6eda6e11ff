package unnamed;

// The unit of a clip's times: beats (quarter notes) or seconds.
public enum TimeUnit {
    BEATS, SECONDS
}
