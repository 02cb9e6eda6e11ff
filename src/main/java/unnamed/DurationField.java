package unnamed;

/** A field of a duration, from the largest: hours, minutes, seconds and the remainder (the fraction of a second). */
public enum DurationField {
    HOURS(3600.0),
    MINUTES(60.0),
    SECONDS(1.0),
    REMAINDER(0.0);

    private final double seconds;

    DurationField(double seconds) {
        this.seconds = seconds;
    }

    /** The length of one unit of this field in seconds (0 for the remainder). */
    public double getSeconds() {
        return seconds;
    }
}
