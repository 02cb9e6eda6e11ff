package unnamed;

/**
 * The time selection of the arranger or of a clip's editor.
 */
public class TimeSelection {
    private final TimeRange timeRange = new TimeRange(0.0, 0.0);

    public TimeRange getTimeRange() {
        return timeRange;
    }
}
