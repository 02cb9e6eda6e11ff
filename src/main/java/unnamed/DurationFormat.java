package unnamed;

/** Formats a duration given in seconds. */
public abstract class DurationFormat {
    public abstract String format(double seconds);
}
