package unnamed;

public enum TimeBase {
    DURATION, BEATS;

    // The time base of times given in the unit.
    public static TimeBase of(TimeUnit unit) {
        return unit == TimeUnit.BEATS ? BEATS : DURATION;
    }
}
